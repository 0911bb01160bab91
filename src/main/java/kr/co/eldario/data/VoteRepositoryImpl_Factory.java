/*
 * Makes VoteRepositoryImpl objects from a VoteService provider. get resolves the service and
 * passes it to newInstance, which calls the constructor.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.VoteService;

public final class VoteRepositoryImpl_Factory implements Factory<VoteRepositoryImpl> {
  private final Provider<VoteService> voteServiceProvider;

  public VoteRepositoryImpl_Factory(Provider<VoteService> voteServiceProvider) {
    this.voteServiceProvider = voteServiceProvider;
  }

  @Override
  public VoteRepositoryImpl get() {
    // Called per request. The provider is queried each time and a fresh repository is returned, so
    // no instance is kept here.
    return newInstance(voteServiceProvider.get());
  }

  public static VoteRepositoryImpl_Factory create(Provider<VoteService> voteServiceProvider) {
    return new VoteRepositoryImpl_Factory(voteServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold a VoteService.
   */
  public static VoteRepositoryImpl newInstance(VoteService voteService) {
    return new VoteRepositoryImpl(voteService);
  }
}
