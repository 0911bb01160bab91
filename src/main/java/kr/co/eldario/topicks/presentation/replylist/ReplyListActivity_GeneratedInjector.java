package kr.co.eldario.topicks.presentation.replylist;

/**
 * This generated component is used to inject the {@link ReplyListActivity} class.
 */
public interface ReplyListActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given ReplyListActivity instance.
   */
  void injectReplyListActivity(ReplyListActivity replyListActivity);
}
