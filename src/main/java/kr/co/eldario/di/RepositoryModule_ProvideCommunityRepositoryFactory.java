/*
 * Adapts a CommunityService into the CommunityRepository domain interface by delegating to
 * RepositoryModule.INSTANCE.provideCommunityRepository. Data flows from the stored service
 * provider into get, then through the static provideCommunityRepository, which null-checks the
 * module's result before returning it as the interface type.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.CommunityService;
import kr.co.eldario.domain.repository.CommunityRepository;

public final class RepositoryModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final Provider<CommunityService> communityServiceProvider;

  public RepositoryModule_ProvideCommunityRepositoryFactory(
      Provider<CommunityService> communityServiceProvider) {
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public CommunityRepository get() {
    // Each call resolves the service and asks the module again, so whether repeated calls return
    // the same repository depends on the module and the provider.
    return provideCommunityRepository(communityServiceProvider.get());
  }

  public static RepositoryModule_ProvideCommunityRepositoryFactory create(
      Provider<CommunityService> communityServiceProvider) {
    return new RepositoryModule_ProvideCommunityRepositoryFactory(communityServiceProvider);
  }

  public static CommunityRepository provideCommunityRepository(CommunityService communityApi) {
    // A null module result is turned into a NullPointerException here, so a missing repository
    // fails at provision time rather than on first use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCommunityRepository(communityApi));
  }
}
