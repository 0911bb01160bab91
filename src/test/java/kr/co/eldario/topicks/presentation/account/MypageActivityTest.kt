/*
 * Drives the my-page screen on top of the shared account test base. The first test signs member 1
 * in, checks the name, the "105" value and that the sign-in prompt is gone, then taps each menu
 * and checks what each tap starts. The second test stays signed out and checks that both the
 * sign-in prompt and a menu lead to the login screen. Every tap is checked right after it, before
 * the next tap, so reordering taps changes what each assertion sees.
 */
package kr.co.eldario.topicks.presentation.account

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.presentation.appinfo.AppInfoActivity
import kr.co.eldario.topicks.presentation.mypage.MypageActivity
import kr.co.eldario.topicks.presentation.votehistory.VoteHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MypageActivityTest : AccountScreenTest() {

    @Test
    fun myPageShowsTheMembersSummaryAndItsMenus() {
        signIn(1, "kakao")
        start<MypageActivity>()
        waitForText("테스터")
        compose.onNodeWithText("105").assertExists()
        compose.onNodeWithText("로그인을 해주세요.").assertDoesNotExist()

        compose.onNodeWithText("투표 내역").performClick()
        assertEquals(VoteHistoryActivity::class.java.name, started())

        compose.onNodeWithText("문의하기").performClick()
        // The contact menu starts nothing by itself: a choice is offered first, and only the mail
        // entry starts the SENDTO intent read on the next line.
        compose.onNodeWithText("Send email").performClick()
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val subject = mail.getStringExtra(Intent.EXTRA_SUBJECT)!!
        // The subject is also the assertion's message, so a failure prints the text that was
        // actually sent; the member id must match the 1 given to signIn.
        assertTrue(subject, subject.contains("memberId : 1\n") && subject.contains("앱버전 : 1.1.13\n"))

        compose.onNodeWithText("앱 정보").performClick()
        assertEquals(AppInfoActivity::class.java.name, started())
    }

    @Test
    fun signedOutMyPageLeadsToSignIn() {
        start<MypageActivity>()
        compose.onNodeWithText("프로필 편집").assertDoesNotExist()
        compose.onNodeWithText("로그인을 해주세요.").performClick()
        assertEquals(LoginActivity::class.java.name, started())
        compose.onNodeWithText("투표 내역").performClick()
        assertEquals(LoginActivity::class.java.name, started())
    }
}
