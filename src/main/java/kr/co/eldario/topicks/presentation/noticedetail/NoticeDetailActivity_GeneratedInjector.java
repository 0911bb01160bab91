package kr.co.eldario.topicks.presentation.noticedetail;

/**
 * This generated component is used to inject the {@link NoticeDetailActivity} class.
 */
public interface NoticeDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given NoticeDetailActivity instance.
   */
  void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity);
}
