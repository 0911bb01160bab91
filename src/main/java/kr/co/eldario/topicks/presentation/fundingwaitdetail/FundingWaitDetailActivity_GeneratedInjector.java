package kr.co.eldario.topicks.presentation.fundingwaitdetail;

/**
 * This generated component is used to inject the {@link FundingWaitDetailActivity} class.
 */
public interface FundingWaitDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given FundingWaitDetailActivity instance.
   */
  void injectFundingWaitDetailActivity(FundingWaitDetailActivity fundingWaitDetailActivity);
}
