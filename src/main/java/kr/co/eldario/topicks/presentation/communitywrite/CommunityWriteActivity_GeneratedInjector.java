package kr.co.eldario.topicks.presentation.communitywrite;

/**
 * This generated component is used to inject the {@link CommunityWriteActivity} class.
 */
public interface CommunityWriteActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given CommunityWriteActivity instance.
   */
  void injectCommunityWriteActivity(CommunityWriteActivity communityWriteActivity);
}
