package kr.co.eldario.topicks.presentation.rankingdetail;

/**
 * This generated component is used to inject the {@link RankingDetailActivity} class.
 */
public interface RankingDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given RankingDetailActivity instance.
   */
  void injectRankingDetailActivity(RankingDetailActivity rankingDetailActivity);
}
