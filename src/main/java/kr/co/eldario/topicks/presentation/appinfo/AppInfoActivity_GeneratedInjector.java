package kr.co.eldario.topicks.presentation.appinfo;

/**
 * This generated component is used to inject the {@link AppInfoActivity} class.
 */
public interface AppInfoActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given AppInfoActivity instance.
   */
  void injectAppInfoActivity(AppInfoActivity appInfoActivity);
}
