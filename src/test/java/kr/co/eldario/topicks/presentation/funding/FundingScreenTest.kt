package kr.co.eldario.topicks.presentation.funding

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import kr.co.eldario.topicks.AppRun
import kr.co.eldario.utils.extradata.FundingDetailExtra
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The funding screens as the app runs them (its TopickApplication and Hilt component), against a
 * fresh stand-in backend per test. Seed: ongoing fundings 1 (1,500 votes) and 2 (500, newer),
 * pending 3 (1 recommend) and 4 (none, newer); member 1 holds 105 tickets.
 */
@RunWith(RobolectricTestRunner::class)
abstract class FundingScreenTest : AppRun() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Screens launched by the test, closed after it so that none is left to the next test. */
    val launched = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeScreens() = launched.forEach { it.close() }

    /** Waits, running the main looper's posted work between checks. */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { launched += it; compose.waitForIdle() }

    inline fun <reified A : Activity> launchDetail(fundingId: Int): ActivityScenario<A> =
        launch(Intent(app, A::class.java).putExtras(bundleOf("fundingdetailextra" to FundingDetailExtra(fundingId))))

    /** The screen started last, taken off the queue. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** The toast shown since the last call, waited for. */
    fun toast(): String {
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        onActivity { activity = it }
        return activity!!
    }
}
