package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.RewardService;

/**
 * The type name is spelled RewardRespositoryImpl; each get() returns a new one and keeps nothing.
 */
public final class RewardRespositoryImpl_Factory implements Factory<RewardRespositoryImpl> {
  private final Provider<RewardService> rewardServiceProvider;

  public RewardRespositoryImpl_Factory(Provider<RewardService> rewardServiceProvider) {
    this.rewardServiceProvider = rewardServiceProvider;
  }

  @Override
  public RewardRespositoryImpl get() {
    // RewardService is requested anew per call, so reuse depends on that provider's binding.
    return newInstance(rewardServiceProvider.get());
  }

  public static RewardRespositoryImpl_Factory create(
      Provider<RewardService> rewardServiceProvider) {
    return new RewardRespositoryImpl_Factory(rewardServiceProvider);
  }

  public static RewardRespositoryImpl newInstance(RewardService rewardService) {
    return new RewardRespositoryImpl(rewardService);
  }
}
