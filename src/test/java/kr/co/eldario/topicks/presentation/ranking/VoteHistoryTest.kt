/*
 * Checks the signed-in member's ticket history: the 105 balance and a 5-vote entry first, then the
 * filters, where the use filter is empty and the earn filter shows an event reward.
 */
package kr.co.eldario.topicks.presentation.ranking

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.presentation.votehistory.VoteHistoryActivity
import org.junit.Test

/** The member's tickets and their history by kind. */
class VoteHistoryTest : RankingScreenTest() {

    @Test
    fun historyShowsTheBalanceAndFiltersByKind() {
        signIn()
        launch<VoteHistoryActivity>()
        waitForText("105 표")
        compose.onNodeWithText("5 표").assertExists()
        waitForText("출석 보상")
        compose.onNodeWithText("사용").performClick()
        waitForText("내역이 없습니다.")
        compose.onNodeWithText("적립").performClick()
        waitForText("이벤트 보상")
    }
}
