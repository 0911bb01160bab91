package kr.co.eldario.topicks.presentation.userupdate;

/**
 * This generated component is used to inject the {@link UserUpdateActivity} class.
 */
public interface UserUpdateActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given UserUpdateActivity instance.
   */
  void injectUserUpdateActivity(UserUpdateActivity userUpdateActivity);
}
