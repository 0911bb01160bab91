package kr.co.eldario.topicks.presentation.fundingdetail;

/**
 * This generated component is used to inject the {@link FundingDetailActivity} class.
 */
public interface FundingDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given FundingDetailActivity instance.
   */
  void injectFundingDetailActivity(FundingDetailActivity fundingDetailActivity);
}
