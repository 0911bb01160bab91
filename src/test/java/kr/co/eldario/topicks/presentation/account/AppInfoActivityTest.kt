/*
 * Covers the app information screen. The version line shows, and the update button appears only
 * when the update flag is set and opens the store. The terms link opens the web page screen.
 * Log-out through its confirmation dialog ends the session on the backend as well. Log-out with a
 * token the backend rejects ends in an error dialog whose button clears the session.
 */
package kr.co.eldario.topicks.presentation.account

import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.appinfo.AppInfoActivity
import kr.co.eldario.topicks.presentation.dialog.ButtonDialog
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AppInfoActivityTest : AccountScreenTest() {

    @Test
    fun appInfoShowsTheVersionOffersAnUpdateOnlyWhenThereIsOneAndOpensTheTerms() {
        val latest = start<AppInfoActivity>()
        compose.onNodeWithText("최신 버전입니다.").assertExists()
        compose.onNodeWithText("업데이트").assertDoesNotExist()
        // Closed before the second launch so that text lookups match one screen's nodes only; a
        // second match would make onNodeWithText fail.
        latest.close()

        AppUpdateManagerFactory.updateAvailable = true
        start<AppInfoActivity>()
        compose.onNodeWithText("v1.1.13").assertExists()
        compose.onNodeWithText("업데이트가 필요합니다.").assertExists()
        compose.onNodeWithText("업데이트").performClick()
        val store = nextStarted()!!
        assertEquals("market://details?id=kr.co.eldario.topicks", store.dataString)

        compose.onNodeWithText("서비스 이용약관").performClick()
        assertEquals(WebPageActivity::class.java.name, started())
    }

    @Test
    fun logOutThroughItsDialogEndsTheSession() {
        signIn(2, "google")
        start<AppInfoActivity>()
        compose.onNodeWithText("로그아웃").performClick()
        // The screen's button and the dialog's button share a label, and the ancestor filter picks
        // the one in the dialog.
        compose.onNode(hasText("로그아웃") and hasAnyAncestor(isDialog())).performClick()
        waitFor { prefs.apiToken == null }
        assertSignedOut()
        // The backend itself no longer takes the token; the app has not merely forgotten it.
        assertFalse(accepted("test-token-2"))
        compose.waitForIdle()
        assertEquals("로그아웃 완료", ShadowToast.getTextOfLatestToast())
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText("회원탈퇴").assertDoesNotExist()
    }

    @Test
    fun anExpiredTokenShowsTheErrorDialogWhichClearsAllButTheFcmToken() {
        prefs.apiToken = "expired-token"
        prefs.memberId = 1
        prefs.userLoginType = "kakao"
        start<AppInfoActivity>()
        compose.onNodeWithText("로그아웃").performClick()
        compose.onNode(hasText("로그아웃") and hasAnyAncestor(isDialog())).performClick()
        // The error dialog is a View dialog, not Compose, so it is found through Robolectric's
        // latest dialog and read by its view ids.
        waitFor { ShadowDialog.getLatestDialog() is ButtonDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("로그인이 필요합니다.", dialog.findViewById<TextView>(R.id.dlg_btn_title).text)
        dialog.findViewById<Button>(R.id.dlg_btn_done).performClick()
        assertSignedOut()
    }
}
