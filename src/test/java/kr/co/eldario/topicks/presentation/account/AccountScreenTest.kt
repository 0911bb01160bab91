/*
 * Base for the account screen tests. Subclasses launch screens with start, which records each
 * ActivityScenario and lets Compose settle, and they query the screens through the empty Compose
 * rule. Before each test the FCM token is stored, so assertSignedOut can check that it survives
 * sign-out. After each test, every recorded scenario is closed and the cancel and update flags are
 * reset.
 */
package kr.co.eldario.topicks.presentation.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.kakao.sdk.user.UserApiClient
import java.net.HttpURLConnection
import java.net.URL
import kr.co.eldario.topicks.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account screens as the app runs them, driven through the Compose test rule, on a screen tall enough to show
 * each screen whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
abstract class AccountScreenTest : AppRun() {
    /**
     * The rule is empty because each screen is launched by its own scenario rather than by the
     * rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun storeFcmToken() {
        prefs.fcmToken = FCM
    }

    @After
    fun closeScreens() {
        scenarios.forEach { it.close() }
        UserApiClient.userCancels = false
        GoogleSignIn.userCancels = false
        AppUpdateManagerFactory.updateAvailable = false
    }

    /** Whether the backend still takes [token]. */
    fun accepted(token: String): Boolean {
        // Asks the backend for the signed-in member with the token as bearer. Only a 200 counts,
        // so a 401 or any other code means the token is rejected.
        val me = URL(server.baseUrl() + "v1/members/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $token")
        return me.responseCode == 200
    }

    /** Nothing of the session is left but the FCM token. */
    fun assertSignedOut() {
        assertNull(prefs.apiToken)
        assertEquals(0, prefs.memberId)
        assertNull(prefs.userLoginType)
        assertEquals(FCM, prefs.fcmToken)
    }

    fun waitFor(condition: () -> Boolean) {
        // Throws IllegalStateException when the wait gives up. Otherwise it lets Compose finish,
        // so later checks see the new state.
        check(waitUntil(done = condition)) { "timed out" }
        compose.waitForIdle()
    }

    /**
     * The match is exact, so a node whose text only contains the string does not count.
     */
    fun waitForText(text: String) = waitFor { compose.onAllNodes(hasTextExactly(text)).fetchSemanticsNodes().isNotEmpty() }

    inline fun <reified A : Activity> start(intent: Intent = Intent(app, A::class.java)): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also {
            scenarios += it
            compose.waitForIdle()
        }

    /** The screen started last, by its class. */
    fun started(): String? = nextStarted()?.component?.className

    /** Whether the screen has closed itself. */
    fun <A : Activity> ActivityScenario<A>.finished() = state == Lifecycle.State.DESTROYED || activity().isFinishing

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        // onActivity runs the block on the main thread before it returns, so the captured activity
        // is set by the next line.
        onActivity { activity = it }
        return activity!!
    }

    companion object {
        const val FCM = "fcm-token-1"
    }
}
