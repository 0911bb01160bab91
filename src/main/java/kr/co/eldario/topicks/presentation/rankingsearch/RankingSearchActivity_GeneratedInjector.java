package kr.co.eldario.topicks.presentation.rankingsearch;

/**
 * This generated component is used to inject the {@link RankingSearchActivity} class.
 */
public interface RankingSearchActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given RankingSearchActivity instance.
   */
  void injectRankingSearchActivity(RankingSearchActivity rankingSearchActivity);
}
