package kr.co.eldario.topicks.presentation.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.kakao.sdk.user.UserApiClient
import java.net.HttpURLConnection
import java.net.URL
import kr.co.eldario.data.local.SharedPreferencesImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The account screens as the app runs them (its TopickApplication and Hilt component), against a fresh
 * stand-in backend per test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AccountScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    lateinit var server: StubServer
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val prefs by lazy { SharedPreferencesImpl(app) }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("topicks.baseUrl", server.baseUrl())
        prefs.fcmToken = FCM
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("topicks.baseUrl")
        UserApiClient.userCancels = false
        GoogleSignIn.userCancels = false
        AppUpdateManagerFactory.updateAvailable = false
    }

    /** Member [id] of the seed (1 signed up with Kakao, 2 with Google), stored as the login screen stores it. */
    fun signIn(id: Int, loginType: String) {
        prefs.apiToken = "test-token-$id"
        prefs.memberId = id
        prefs.userLoginType = loginType
    }

    /** Whether the backend still takes [token]. */
    fun accepted(token: String): Boolean {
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

    fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    fun waitForText(text: String) = waitFor { compose.onAllNodes(hasTextExactly(text)).fetchSemanticsNodes().isNotEmpty() }

    inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { compose.waitForIdle() }

    /** The screen started last, by its class. */
    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        onActivity { activity = it }
        return activity!!
    }

    companion object {
        const val FCM = "fcm-token-1"
    }
}
