package kr.co.eldario.topicks.presentation.fundingsearch;

/**
 * This generated component is used to inject the {@link FundingSearchActivity} class.
 */
public interface FundingSearchActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given FundingSearchActivity instance.
   */
  void injectFundingSearchActivity(FundingSearchActivity fundingSearchActivity);
}
