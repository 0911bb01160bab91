/*
 * Builds a RewardRepositoryImpl through Dagger. create wraps a RewardService provider, get asks
 * that provider for a service, and newInstance passes the service to the repository's constructor.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.RewardService;

/**
 * The type name is spelled RewardRepositoryImpl; each get() returns a new one and keeps nothing.
 */
public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  /**
   * Read on each get() call rather than in the constructor, so the provider's own scoping decides
   * whether repositories share one service.
   */
  private final Provider<RewardService> rewardServiceProvider;

  public RewardRepositoryImpl_Factory(Provider<RewardService> rewardServiceProvider) {
    this.rewardServiceProvider = rewardServiceProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    return newInstance(rewardServiceProvider.get());
  }

  public static RewardRepositoryImpl_Factory create(
      Provider<RewardService> rewardServiceProvider) {
    return new RewardRepositoryImpl_Factory(rewardServiceProvider);
  }

  /**
   * Takes a service directly with no provider; get() also goes through here, so both paths
   * construct the repository the same way.
   */
  public static RewardRepositoryImpl newInstance(RewardService rewardService) {
    return new RewardRepositoryImpl(rewardService);
  }
}
