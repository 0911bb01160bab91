package kr.co.eldario.topicks.presentation.home;

/**
 * This generated component is used to inject the {@link HomeFragment} class.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given HomeFragment instance.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
