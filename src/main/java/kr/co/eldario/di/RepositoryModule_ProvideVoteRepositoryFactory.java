/*
 * Turns a VoteService provider into VoteRepository values for the Dagger graph. get resolves the
 * service, and the static provideVoteRepository passes it to RepositoryModule.INSTANCE and
 * enforces a non-null result.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.VoteService;
import kr.co.eldario.domain.repository.VoteRepository;

public final class RepositoryModule_ProvideVoteRepositoryFactory implements Factory<VoteRepository> {
  private final Provider<VoteService> voteServiceProvider;

  public RepositoryModule_ProvideVoteRepositoryFactory(
      Provider<VoteService> voteServiceProvider) {
    this.voteServiceProvider = voteServiceProvider;
  }

  @Override
  public VoteRepository get() {
    // The service is fetched again on every call, and nothing is kept between calls.
    return provideVoteRepository(voteServiceProvider.get());
  }

  public static RepositoryModule_ProvideVoteRepositoryFactory create(
      Provider<VoteService> voteServiceProvider) {
    return new RepositoryModule_ProvideVoteRepositoryFactory(voteServiceProvider);
  }

  public static VoteRepository provideVoteRepository(VoteService voteService) {
    // A NullPointerException is raised here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVoteRepository(voteService));
  }
}
