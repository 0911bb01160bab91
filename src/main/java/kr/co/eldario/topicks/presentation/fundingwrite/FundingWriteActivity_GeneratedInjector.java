package kr.co.eldario.topicks.presentation.fundingwrite;

/**
 * This generated component is used to inject the {@link FundingWriteActivity} class.
 */
public interface FundingWriteActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given FundingWriteActivity instance.
   */
  void injectFundingWriteActivity(FundingWriteActivity fundingWriteActivity);
}
