package kr.co.eldario.topicks.presentation.reward;

/**
 * This generated component is used to inject the {@link MezzoVodActivity} class.
 */
public interface MezzoVodActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given MezzoVodActivity instance.
   */
  void injectMezzoVodActivity(MezzoVodActivity mezzoVodActivity);
}
