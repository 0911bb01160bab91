package kr.co.eldario.topicks.presentation.ranking

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import kr.co.eldario.topicks.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The ranking and vote screens as the app runs them (its TopickApplication and Hilt component), against a fresh
 * stand-in backend per test (member 1 of the seed: 105 tickets, 20 votes for 하루). The screen keeps its default size:
 * with a size in the qualifiers, a dialog holding a text field never gets idle (robolectric/robolectric#8460).
 */
@RunWith(RobolectricTestRunner::class)
abstract class RankingScreenTest : AppRun() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeScreens() {
        scenarios.forEach { runCatching { it.close() } }
    }

    fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    fun waitForText(text: String) = waitFor { count(text) > 0 }

    /** Scrolls the screen's list until a row shows [text]. */
    fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    fun waitForToast(text: String) {
        runCatching { waitFor { compose.waitForIdle().let { ShadowToast.getTextOfLatestToast() == text } } }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** The screens launched, closed after the test so that none of them runs on into the next. */
    val scenarios = mutableListOf<ActivityScenario<*>>()

    inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios += it }

    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    private val voteInput: SemanticsNodeInteraction get() = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))

    /** With the vote dialog open: waits until "전체" fills in the member's [balance], as loaded when the dialog opened. */
    fun waitForBalance(balance: Int) = waitFor {
        count("전체") > 0 && inDialog("전체").performClick() != null &&
            voteInput.fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text == "$balance"
    }

    /** With the vote dialog open: enters [amount] and votes. */
    fun vote(amount: String) {
        voteInput.performTextReplacement(amount)
        inDialog("투표하기").performClick()
        compose.waitForIdle()
    }

    companion object {
        const val VOTE = "투표하기"
        const val DONE = "투표가 완료되었습니다."
        const val REFUSED = "포인트가 부족합니다."
    }
}
