package kr.co.eldario.topicks.presentation.communitysearch;

/**
 * This generated component is used to inject the {@link CommunitySearchActivity} class.
 */
public interface CommunitySearchActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given CommunitySearchActivity instance.
   */
  void injectCommunitySearchActivity(CommunitySearchActivity communitySearchActivity);
}
