package kr.co.eldario.topicks.presentation.mypage;

/**
 * This generated component is used to inject the {@link MypageActivity} class.
 */
public interface MypageActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given MypageActivity instance.
   */
  void injectMypageActivity(MypageActivity mypageActivity);
}
