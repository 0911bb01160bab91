/*
 * Tests the ranking tab of MainActivity, reached through pageMove(1), with every launch tracked by
 * RankingScreenTest. Taps are checked through the intents they start: a reward's link, a
 * character's detail and the search screen. The vote test lifts 미카 from 250 to 320 to tie 하루, then
 * checks that the reload keeps both rows and the balance drops from 105 to 35.
 */
package kr.co.eldario.topicks.presentation.ranking

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.presentation.rankingsearch.RankingSearchActivity
import kr.co.eldario.utils.extradata.RankingDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ranking tab of the main screen. */
class RankingTest : RankingScreenTest() {

    /**
     * 250 is 미카's total, so its appearance means the list has loaded.
     */
    private fun openTab() = launch<MainActivity>().onActivity { it.pageMove(1) }.also { waitForText("250 표") }

    @Test
    fun tabShowsTheRankingAndOpensTheRewardLinkACharacterAndSearch() {
        openTab()
        waitForText("강남역 전광판 1주일")
        compose.onNodeWithText("1위 캐릭터 생일 광고").performClick()
        val link = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The reward opens its link as a VIEW intent with this data.
        assertEquals("twitter://status?id=1000000000000000001", link.dataString)

        compose.onNodeWithText("미카").performClick()
        val detail = nextStarted()!!
        assertEquals(RankingDetailActivity::class.java.name, detail.component?.className)
        assertEquals(2, detail.getParcelableExtra("rankingdetailextra", RankingDetailExtra::class.java)?.characterId)

        compose.onNodeWithText("캐릭터 이름을 검색해 보세요").performClick()
        assertEquals(RankingSearchActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun voteFromTheTabSpendsTicketsAndRaisesTheTotalToATieThatReloads() {
        signIn()
        val tab = openTab()
        // The second row: 미카, 250 votes, to 하루's 320.
        compose.onAllNodesWithText(VOTE)[1].performScrollTo().performClick()
        waitForBalance(105)
        // 250 + 70 = 320, a tie with 하루; the balance goes from 105 to 70 less, 35.
        vote("70")
        waitForToast(DONE)
        waitFor { count("320 표") == 2 }
        // Back on the tab, it reloads with the tie: both keep their rows.
        tab.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        // After the reload the tie neither duplicates nor drops a row.
        waitFor { count("320 표") == 2 && count("하루") == 1 && count("미카") == 1 }
        compose.onAllNodesWithText(VOTE)[0].performScrollTo().performClick()
        // The reopened dialog loads the new balance of 35.
        waitForBalance(35)
    }

    @Test
    fun signedOutVoteOpensSignIn() {
        openTab()
        // Signed out, a vote tap opens sign-in.
        compose.onAllNodesWithText(VOTE)[0].performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }
}
