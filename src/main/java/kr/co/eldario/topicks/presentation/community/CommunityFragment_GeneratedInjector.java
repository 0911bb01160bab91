package kr.co.eldario.topicks.presentation.community;

/**
 * This generated component is used to inject the {@link CommunityFragment} class.
 */
public interface CommunityFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given CommunityFragment instance.
   */
  void injectCommunityFragment(CommunityFragment communityFragment);
}
