/*
 * Supplies RankingRepositoryImpl instances for Dagger. The RankingService provider is captured up
 * front, then resolved on each get and passed to newInstance, which performs the actual
 * construction.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.RankingService;

public final class RankingRepositoryImpl_Factory implements Factory<RankingRepositoryImpl> {
  private final Provider<RankingService> rankingServiceProvider;

  public RankingRepositoryImpl_Factory(Provider<RankingService> rankingServiceProvider) {
    this.rankingServiceProvider = rankingServiceProvider;
  }

  @Override
  public RankingRepositoryImpl get() {
    // Resolving inside get rather than in the constructor defers obtaining the service until a
    // repository is actually requested. Each call yields a new object.
    return newInstance(rankingServiceProvider.get());
  }

  public static RankingRepositoryImpl_Factory create(
      Provider<RankingService> rankingServiceProvider) {
    return new RankingRepositoryImpl_Factory(rankingServiceProvider);
  }

  /**
   * Builds the repository straight from a RankingService, with no provider involved.
   */
  public static RankingRepositoryImpl newInstance(RankingService rankingService) {
    return new RankingRepositoryImpl(rankingService);
  }
}
