/*
 * Checks the withdrawal screen for signed-in member 2. With the agreement ticked, withdraw must
 * finish the screen, show the done toast, sign out, and leave accepted() false for the old token.
 * Without the agreement, the screen, the stored token and its acceptance must all stay as they
 * were.
 */
package kr.co.eldario.topicks.presentation.account

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.presentation.signout.SignOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SignOutActivityTest : AccountScreenTest() {

    @Test
    fun withdrawEndsTheAccountAndClearsItsData() {
        signIn(2, "google")
        val withdraw = start<SignOutActivity>()
        // The agreement is matched as the toggleable node; onNode fails if more than one node
        // matches.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("탈퇴").performClick()
        waitFor { withdraw.finished() }
        assertEquals("탈퇴가 처리 되었습니다.", ShadowToast.getTextOfLatestToast())
        assertSignedOut()
        assertFalse(accepted("test-token-2"))
    }

    @Test
    fun withdrawWaitsForTheAgreement() {
        signIn(2, "google")
        val withdraw = start<SignOutActivity>()
        compose.onNodeWithText("탈퇴").performClick()
        // The refusal does not finish the screen, so there is nothing to wait for; idling once is
        // enough before the toast is read.
        compose.waitForIdle()
        assertEquals("약관에 동의해주세요.", ShadowToast.getTextOfLatestToast())
        assertFalse(withdraw.finished())
        assertEquals("test-token-2", prefs.apiToken)
        assertTrue(accepted("test-token-2"))
    }
}
