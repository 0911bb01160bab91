package kr.co.eldario.topicks.presentation.voteuserlist;

/**
 * This generated component is used to inject the {@link VoteuserListActivity} class.
 */
public interface VoteuserListActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given VoteuserListActivity instance.
   */
  void injectVoteuserListActivity(VoteuserListActivity voteuserListActivity);
}
