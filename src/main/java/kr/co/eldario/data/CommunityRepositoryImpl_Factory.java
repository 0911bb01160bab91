/*
 * Creates CommunityRepositoryImpl objects for Dagger. It holds a Provider of CommunityService and,
 * on each get, feeds the resolved service to newInstance, which simply calls the repository
 * constructor.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.CommunityService;

public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  private final Provider<CommunityService> communityServiceProvider;

  public CommunityRepositoryImpl_Factory(Provider<CommunityService> communityServiceProvider) {
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // The service is fetched at call time, so a new repository is created per call. Whether two
    // repositories share one service depends on the provider passed in.
    return newInstance(communityServiceProvider.get());
  }

  public static CommunityRepositoryImpl_Factory create(
      Provider<CommunityService> communityServiceProvider) {
    return new CommunityRepositoryImpl_Factory(communityServiceProvider);
  }

  /**
   * Static constructor wrapper that lets code with a CommunityService in hand skip the provider
   * entirely.
   */
  public static CommunityRepositoryImpl newInstance(CommunityService communityService) {
    return new CommunityRepositoryImpl(communityService);
  }
}
