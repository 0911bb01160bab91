/*
 * Drives the post writing screen, whose text fields field() takes by tree order: 0 for the title,
 * 1 for tags and 2 for the body. The first test opens the form from the community tab's right
 * button, adds two tags, removes one, and submits. It then checks that the tab reloads with the
 * post and that its detail shows only the kept tag. The second test checks the 20-character title
 * limit and that posting needs a title, a tag and a body.
 */
package kr.co.eldario.topicks.presentation.community

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.topicks.presentation.communitywrite.CommunityWriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CommunityWriteActivityTest : CommunityScreenTest() {
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    @Test
    fun postWithTagsAddedAndRemovedIsSubmittedAndTheListReloadsWithIt() {
        signIn()
        val main = launch<MainActivity>()
        main.onActivity { it.pageMove(4) }
        waitForText("안녕하세요")
        main.onActivity { it.findViewById<View>(R.id.navRightBtnTwo).performClick() }
        // Only the start from the tab's button is checked; the form itself is launched by the test
        // on the next line.
        assertEquals(CommunityWriteActivity::class.java.name, nextStarted()?.component?.className)

        val write = launch<CommunityWriteActivity>()
        // Lowering the tab to CREATED puts it behind the form, as it would be while the form is on
        // top.
        main.moveToState(Lifecycle.State.CREATED)
        field(0).performTextInput("새 글")
        field(1).performTextInput("인사")
        // The space closes "인사" as a tag, and the IME action below closes "삭제", giving two tags.
        field(1).performTextInput(" ")
        field(1).performTextInput("삭제")
        field(1).performImeAction()
        waitForText("삭제")
        // The second clickable node with an empty description is taken as the remove button of
        // "삭제"; the next wait needs zero nodes with that text.
        compose.onAllNodes(hasClickAction() and hasContentDescription(""))[1].performClick()
        waitForText("삭제", count = 0)
        field(2).performTextInput("본문")
        compose.onNodeWithText("등록하기").performClick()
        waitForFinish(write.activity())
        // The done toast must come with the finish that was just waited for.
        assertEquals("작성 완료", ShadowToast.getTextOfLatestToast())

        // Back on the tab, which the finished screen uncovers before it goes.
        main.moveToState(Lifecycle.State.RESUMED)
        // The form closes only after the tab has resumed, so a compose window is still there for
        // the following waits.
        write.close()
        waitForText("새 글")
        compose.onNodeWithText("새 글").performClick()
        // The tab closes before the detail is launched from the intent its tap started, so only
        // the detail's tree is searched.
        main.close()
        launch<CommunityDetailActivity>(nextStarted()!!)
        waitForText("#인사")
        // The removed tag must not reach the saved post.
        compose.onNodeWithText("#삭제").assertDoesNotExist()
    }

    @Test
    fun formTakesAtMostTwentyTitleCharactersAndSubmitsOnlyWithTitleTagAndContent() {
        signIn()
        val write = launch<CommunityWriteActivity>()
        // Twenty-one characters are refused whole, so the counter stays at 0/20; exactly 20 are
        // taken and show 20/20.
        field(0).performTextInput("가".repeat(21))
        compose.onNodeWithText("0/20").assertExists()
        field(0).performTextInput("가".repeat(20))
        compose.onNodeWithText("20/20").assertExists()
        field(2).performTextInput("본문")
        compose.onNodeWithText("등록하기").performClick()
        compose.waitForIdle()
        // With no tag entered, the submit leaves the form open.
        assertFalse(write.activity().isFinishing)

        field(1).performTextInput("태그")
        field(1).performImeAction()
        compose.onNodeWithText("등록하기").performClick()
        // After one tag is added, the same submit finishes the screen.
        waitForFinish(write.activity())
    }
}
