package kr.co.eldario.topicks.presentation.communitydetail;

/**
 * This generated component is used to inject the {@link CommunityDetailActivity} class.
 */
public interface CommunityDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given CommunityDetailActivity instance.
   */
  void injectCommunityDetailActivity(CommunityDetailActivity communityDetailActivity);
}
