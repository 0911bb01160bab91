package kr.co.eldario.topicks.presentation.intro;

/**
 * This generated component is used to inject the {@link IntroActivity} class.
 */
public interface IntroActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given IntroActivity instance.
   */
  void injectIntroActivity(IntroActivity introActivity);
}
