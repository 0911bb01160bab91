/*
 * Produces RewardRepository for the Dagger graph from a RewardService. The flow runs from create,
 * which stores the provider, to get, which resolves it, to provideRewardRepository, which
 * delegates to RepositoryModule.INSTANCE and checks the result.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.RewardService;
import kr.co.eldario.domain.repository.RewardRepository;

public final class RepositoryModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  private final Provider<RewardService> rewardServiceProvider;

  public RepositoryModule_ProvideRewardRepositoryFactory(
      Provider<RewardService> rewardServiceProvider) {
    this.rewardServiceProvider = rewardServiceProvider;
  }

  @Override
  public RewardRepository get() {
    // No caching: every get asks the provider again and builds through the module method again.
    return provideRewardRepository(rewardServiceProvider.get());
  }

  public static RepositoryModule_ProvideRewardRepositoryFactory create(
      Provider<RewardService> rewardServiceProvider) {
    return new RepositoryModule_ProvideRewardRepositoryFactory(rewardServiceProvider);
  }

  public static RewardRepository provideRewardRepository(RewardService rewardService) {
    // Fails with a NullPointerException when the module returns null, so dependents always receive
    // a real repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRewardRepository(rewardService));
  }
}
