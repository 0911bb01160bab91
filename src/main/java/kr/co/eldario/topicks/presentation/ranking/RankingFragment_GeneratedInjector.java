package kr.co.eldario.topicks.presentation.ranking;

/**
 * This generated component is used to inject the {@link RankingFragment} class.
 */
public interface RankingFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given RankingFragment instance.
   */
  void injectRankingFragment(RankingFragment rankingFragment);
}
