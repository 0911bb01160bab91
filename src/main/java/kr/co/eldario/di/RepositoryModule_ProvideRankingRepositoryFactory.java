/*
 * Wires RankingRepository into the Dagger graph. create wraps a RankingService provider, get
 * resolves that provider, and the static provideRankingRepository hands the service to
 * RepositoryModule.INSTANCE and returns the repository it builds.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.RankingService;
import kr.co.eldario.domain.repository.RankingRepository;

public final class RepositoryModule_ProvideRankingRepositoryFactory implements Factory<RankingRepository> {
  private final Provider<RankingService> rankingServiceProvider;

  public RepositoryModule_ProvideRankingRepositoryFactory(
      Provider<RankingService> rankingServiceProvider) {
    this.rankingServiceProvider = rankingServiceProvider;
  }

  @Override
  public RankingRepository get() {
    // Each call resolves the provider anew and runs the module method again, because this factory
    // keeps no instance of its own.
    return provideRankingRepository(rankingServiceProvider.get());
  }

  public static RepositoryModule_ProvideRankingRepositoryFactory create(
      Provider<RankingService> rankingServiceProvider) {
    return new RepositoryModule_ProvideRankingRepositoryFactory(rankingServiceProvider);
  }

  public static RankingRepository provideRankingRepository(RankingService rankingService) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRankingRepository(rankingService));
  }
}
