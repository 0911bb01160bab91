/*
 * Exercises the detail screen of seeded post 1, which starts with one like and one comment. The
 * first test adds 20 comments through member 1's backend calls, then checks paging and toggles the
 * heart twice, reading the result from the view model. The second starts signed out and checks
 * that the heart and the comment field lead to login without changing anything. It then signs in
 * and writes two comments. The third follows the comment count to the reply list and pages through
 * it there.
 */
package kr.co.eldario.topicks.presentation.community

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.topicks.presentation.replylist.ReplyListActivity
import kr.co.eldario.utils.extradata.CommentDetailExtra
import kr.co.eldario.utils.extradata.CommunityDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CommunityDetailActivityTest : CommunityScreenTest() {
    /** The heart: the one clickable image without a label before the send icon. */
    private val heart = hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    /**
     * Board id 1 picks the seeded post; waiting for its body means each test starts with the
     * detail already loaded rather than an empty tree.
     */
    private fun open() = launch<CommunityDetailActivity>("communitydetailextra" to CommunityDetailExtra(1, "안녕하세요", 0L))
        .also { waitForText("처음 인사드립니다.") }

    @Test
    fun detailShowsThePostAndItsPagedCommentsAndTheHeartLikesAndUnlikes() {
        // These 20 join the seed's single comment, 21 in all, so "댓글 19", the newest, is on the
        // first page.
        repeat(20) { post("v1/boards/1/comments", """{"comment":"댓글 $it"}""") }
        signIn()
        val detail = open().activity()
        // The seed's comment is the oldest, on the second page.
        waitForText("반가워요!")
        compose.onNodeWithText("댓글 19").assertExists()

        compose.onAllNodes(heart).onFirst().performClick()
        // The seed's one like plus this member's makes 2. The reply arrives through the main
        // looper, which waitFor idles between checks, so a plain assertion here could run too
        // early.
        waitFor { detail.viewModel.boardDetail.value?.likes == 2 }
        assertEquals(true, detail.viewModel.boardDetail.value?.likeOfMe)
        compose.onNodeWithText("2").assertExists()
        compose.onAllNodes(heart).onFirst().performClick()
        // The second tap takes the like back: 2 goes down to 1, and likeOfMe turns false.
        waitFor { detail.viewModel.boardDetail.value?.likes == 1 }
        assertEquals(false, detail.viewModel.boardDetail.value?.likeOfMe)
    }

    @Test
    fun signedOutTheHeartAndTheCommentOpenLoginAndSignedInTheCommentIsWritten() {
        val scenario = open()
        compose.onAllNodes(heart).onFirst().performClick()
        // Signed out, each of the two taps must start the login screen instead of acting.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        compose.onNodeWithText("댓글 입력").performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // Still the seed's 1, so the signed-out heart tap sent nothing to the server.
        assertEquals(1, scenario.activity().viewModel.boardDetail.value?.likes)

        // Back from signing in, the field takes the comment.
        signIn()
        // Stepping down to STARTED and back to RESUMED replays the return from the login screen,
        // so the screen picks up the new sign-in.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.onNode(hasSetTextAction()).performTextInput("좋아요")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("좋아요")
        assertEquals("댓글 작성이 완료되었습니다.", ShadowToast.getTextOfLatestToast())
        // The hint shows again, so the field was cleared after sending.
        compose.onNodeWithText("댓글 입력").assertExists()
        // waitForText compares the count exactly, so this holds only once two nodes read "2",
        // after the comment count rose from 1.
        waitForText("2", count = 2)

        // Each comment written shows its toast.
        val toasts = ShadowToast.shownToastCount()
        compose.onNode(hasSetTextAction()).performTextInput("또 좋아요")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("또 좋아요")
        // Exactly one more toast than before, so the second comment gets its own toast too.
        waitFor { ShadowToast.shownToastCount() == toasts + 1 }
    }

    @Test
    fun commentCountOpensTheFullPagedCommentList() {
        val detail = open()
        // Both seed counts read "1"; hasClickAction leaves only the one that opens the comment
        // list.
        compose.onNode(hasClickAction() and hasText("1")).performClick()
        // The detail closes before the list is launched, so later text lookups search only the
        // list's tree.
        detail.close()
        val list = nextStarted()!!
        assertEquals(ReplyListActivity::class.java.name, list.component?.className)
        assertEquals(CommentDetailExtra(1), list.getParcelableExtra("commentdetailextra", CommentDetailExtra::class.java))

        // The comments are added after the detail is gone, so the list loads all 21 fresh; the
        // seed's comment is then past the first page.
        repeat(20) { post("v1/boards/1/comments", """{"comment":"댓글 $it"}""") }
        launch<ReplyListActivity>("commentdetailextra" to CommentDetailExtra(1))
        waitForText("댓글 19")
        // performScrollToNode fails unless scrolling brings the seed's comment into the list,
        // which needs the later page to load.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("반가워요!"))
    }
}
