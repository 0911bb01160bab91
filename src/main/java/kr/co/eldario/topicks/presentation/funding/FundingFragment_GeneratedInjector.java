package kr.co.eldario.topicks.presentation.funding;

/**
 * This generated component is used to inject the {@link FundingFragment} class.
 */
public interface FundingFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given FundingFragment instance.
   */
  void injectFundingFragment(FundingFragment fundingFragment);
}
