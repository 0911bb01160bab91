package kr.co.eldario.topicks.presentation.rankinghistorydetail;

/**
 * This generated component is used to inject the {@link RankingHistoryDetailView} class.
 */
public interface RankingHistoryDetailView_GeneratedInjector {
  /**
   * Fills the injected members of the given RankingHistoryDetailView instance.
   */
  void injectRankingHistoryDetailView(RankingHistoryDetailView rankingHistoryDetailView);
}
