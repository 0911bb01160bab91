/*
 * Checks the recommend button on the pending detail of funding 4, which the seed gives no
 * recommends. Signed out, a tap starts the login screen. Signed in, the first tap raises 0/5 to
 * 1/5 with a done toast, and a second tap is refused without changing the count.
 */
package kr.co.eldario.topicks.presentation.funding

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class FundingWaitDetailActivityTest : FundingScreenTest() {

    /**
     * Scrolling first reaches the button when it lies below the visible area.
     */
    private fun recommend() = compose.onNodeWithText("추천").performScrollTo().performClick()

    @Test
    fun recommendNeedsSignInAndCountsOnce() {
        launchDetail<FundingWaitDetailActivity>(4)
        waitForText("[유키]응원 광고")
        compose.onNodeWithText("0/5").assertExists()
        recommend()
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)

        signIn()
        recommend()
        waitForText("1/5")
        assertEquals("추천이 완료되었습니다.", toast())
        recommend()
        assertEquals("이미 추천한 펀딩입니다.", toast())
        // Still 1/5, so the refused second tap counted nothing.
        compose.onNodeWithText("1/5").assertExists()
    }
}
