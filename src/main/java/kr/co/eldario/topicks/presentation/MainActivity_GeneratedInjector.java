package kr.co.eldario.topicks.presentation;

/**
 * This generated component is used to inject the {@link MainActivity} class.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given MainActivity instance.
   */
  void injectMainActivity(MainActivity mainActivity);
}
