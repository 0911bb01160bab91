package kr.co.eldario.topicks.presentation.reward;

/**
 * This generated component is used to inject the {@link RewardFragment} class.
 */
public interface RewardFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given RewardFragment instance.
   */
  void injectRewardFragment(RewardFragment rewardFragment);
}
