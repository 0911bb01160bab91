package kr.co.eldario.topicks.presentation.account;

/**
 * This generated component is used to inject the {@link LoginActivity} class.
 */
public interface LoginActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given LoginActivity instance.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
