package kr.co.eldario.topicks.presentation.votehistory;

/**
 * This generated component is used to inject the {@link VoteHistoryActivity} class.
 */
public interface VoteHistoryActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given VoteHistoryActivity instance.
   */
  void injectVoteHistoryActivity(VoteHistoryActivity voteHistoryActivity);
}
