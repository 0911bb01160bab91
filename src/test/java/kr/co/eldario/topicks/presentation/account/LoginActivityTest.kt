/*
 * Covers the login screen. Kakao and Google sign-in each store a session the backend accepts and
 * then close the screen; Google does so only after its account picker answers the request the
 * screen started. With both cancel flags set, neither route stores a token or closes the screen.
 * The terms and privacy links must open a web page screen on every tap, which is why the terms
 * link is tapped twice.
 */
package kr.co.eldario.topicks.presentation.account

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.SignInActivity
import com.kakao.sdk.user.UserApiClient
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginActivityTest : AccountScreenTest() {

    @Test
    fun kakaoSignInStoresTheSessionAndCloses() {
        val login = start<LoginActivity>()
        compose.onNodeWithText("카카오톡으로 계속하기").performClick()
        waitFor { login.finished() }
        assertSession("kakao")
    }

    @Test
    fun googleSignInStoresTheSessionAndCloses() {
        val login = start<LoginActivity>()
        compose.onNodeWithText("구글로 계속하기").performClick()
        answerGooglePicker(login)
        waitFor { login.finished() }
        assertSession("google")
    }

    @Test
    fun aCancelledSignInLeavesTheMemberSignedOut() {
        UserApiClient.userCancels = true
        GoogleSignIn.userCancels = true
        val login = start<LoginActivity>()
        compose.onNodeWithText("카카오톡으로 계속하기").performClick()
        compose.onNodeWithText("구글로 계속하기").performClick()
        // Both routes are tried on one screen, and neither may close it.
        answerGooglePicker(login)
        compose.waitForIdle()
        assertNull(prefs.apiToken)
        assertFalse(login.finished())
    }

    @Test
    fun termsAndPrivacyOpenInTheWebPageScreenEachTimeTheyAreTapped() {
        start<LoginActivity>()
        val terms = Triple("서비스 이용약관", "서비스 이용약관", "<h3>이용약관</h3>")
        for ((link, title, body) in listOf(terms, terms, Triple("개인정보 처리방침", "개인정보처리방침", "<h3>개인정보 처리방침</h3>"))) {
            compose.onNodeWithText(link).performClick()
            // The started intent is launched as its own scenario so its title and loaded HTML can
            // be checked, and it is closed before the next tap.
            val page = start<WebPageActivity>(nextStarted()!!)
            page.onActivity {
                assertEquals(title, it.binding.appbar.navTitle.text)
                val html = shadowOf(webView(it.binding.webpageComposeView)).lastLoadDataWithBaseURL.data
                assertTrue(html, html.contains(body))
            }
            page.close()
        }
    }

    /**
     * Searches the view tree depth first for the first WebView, returning null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The stand-in account picker answers the sign-in intent the screen started. */
    private fun answerGooglePicker(login: ActivityScenario<LoginActivity>) = login.onActivity {
        // Takes the sign-in request the screen started for a result, runs the picker on that
        // intent, and hands its result code and data back to the screen.
        val request = shadowOf(it).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SignInActivity::class.java, request.intent).create().get()
        shadowOf(it).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun assertSession(loginType: String) {
        assertTrue(accepted(prefs.apiToken!!))
        assertEquals(loginType, prefs.userLoginType)
        // The stored name is the login type, an underscore and the member id, so kakao with member
        // 3 gives kakao_3.
        assertEquals("${loginType}_${prefs.memberId}", prefs.userName)
    }
}
