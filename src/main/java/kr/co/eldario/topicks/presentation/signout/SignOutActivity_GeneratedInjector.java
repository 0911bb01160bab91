package kr.co.eldario.topicks.presentation.signout;

/**
 * This generated component is used to inject the {@link SignOutActivity} class.
 */
public interface SignOutActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given SignOutActivity instance.
   */
  void injectSignOutActivity(SignOutActivity signOutActivity);
}
