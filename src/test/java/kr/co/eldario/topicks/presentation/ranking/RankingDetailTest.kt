/*
 * Tests the character detail screen and its full voter list with the RankingScreenTest helpers,
 * launching every screen through launch so it is closed afterwards. openDetail shows character 1
 * at 320 votes. Votes go through the shared dialog helpers waitForBalance and vote, starting from
 * the member's 105 tickets. The last test checks that the reward page opens inside the detail only
 * after sign-in and that back removes it without finishing the activity.
 */
package kr.co.eldario.topicks.presentation.ranking

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.presentation.reward.RewardFragment
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kr.co.eldario.utils.extradata.VoteDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A character's detail, its voters and the vote rules. */
class RankingDetailTest : RankingScreenTest() {

    /** 하루: 320 votes, 300 of member 2 (팬클럽) and 20 of member 1 (테스터). */
    private fun openDetail() = launch<RankingDetailActivity>(
        Intent(app, RankingDetailActivity::class.java).putExtra("rankingdetailextra", RankingDetailExtra(1))
    ).also { waitForText("320 표") }

    /**
     * The full list of character 1, ready once the top voter's 300 shows.
     */
    private fun openVoters() = launch<VoteuserListActivity>(
        Intent(app, VoteuserListActivity::class.java).putExtra("votedetailextra", VoteDetailExtra(characterId = 1))
    ).also { waitForText("300 표") }

    @Test
    fun detailShowsTheCardAndTopVotersAndOpensTheFullList() {
        // No app bar above the card: only the reward page inside shows one.
        openDetail().onActivity { assertEquals(View.GONE, it.binding.appbar.root.visibility) }
        // The card is drawn with the character's description.
        compose.onNodeWithText("밝은 목소리의 가상 아이돌.").assertExists()
        compose.onNodeWithText("더보기").performClick()
        val list = nextStarted()!!
        assertEquals(VoteuserListActivity::class.java.name, list.component?.className)
        assertEquals(1, list.getParcelableExtra("votedetailextra", VoteDetailExtra::class.java)?.characterId)
        waitForText("300 표")
        // The list is scrolled until the smaller 20-vote row shows.
        scrollTo("20 표")
    }

    @Test
    fun fullVoterListPinsTheMembersOwnVote() {
        // Signed out, 테스터 appears once as an ordinary voter, and use closes that scenario first.
        // Signed in, the member's own vote is pinned as well, so the name appears twice.
        openVoters().use { assertEquals(1, count("테스터")) }
        signIn()
        openVoters()
        waitFor { count("테스터") == 2 }
    }

    @Test
    fun voteFromTheDetailRaisesTheTotalAndShowsInTheTopVoters() {
        signIn()
        openDetail()
        compose.onNodeWithText(VOTE).performClick()
        // The dialog is ready once "전체" fills in the 105 tickets.
        waitForBalance(105)
        vote("100")
        waitForToast(DONE)
        // 320 + 100 = 420 in total, and member 1's own 20 + 100 = 120 among the top voters,
        // scrolled to since it may lie below.
        waitForText("420 표")
        waitFor { runCatching { scrollTo("120 표") }.isSuccess }
    }

    @Test
    fun dialogRefusesNothingAndMoreThanTheMemberHolds() {
        signIn()
        openDetail()
        compose.onNodeWithText(VOTE).performClick()
        waitForBalance(105)
        // 0, empty and 106 (one over the balance of 105) are each expected to be refused with the
        // same message; the reset makes each check see only its own toast.
        for (amount in listOf("0", "", "106")) {
            ShadowToast.reset()
            vote(amount)
            assertEquals(amount, REFUSED, ShadowToast.getTextOfLatestToast())
        }
        // No refused vote changed the total.
        compose.onNodeWithText("320 표").assertExists()
    }

    @Test
    fun rewardPageOpensInsideTheDetailForAMemberOnly() {
        val detail = openDetail()
        // Signed out, the button leads to sign-in instead of the page.
        compose.onNodeWithText("투표권 획득").performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        signIn()
        compose.onNodeWithText("투표권 획득").performClick()
        compose.waitForIdle()
        detail.onActivity {
            // Signed in, the page sits in rkFrameLayout with the app bar shown, and back removes
            // it while the detail stays open.
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.rkFrameLayout) is RewardFragment)
            assertEquals(View.VISIBLE, it.binding.appbar.root.visibility)
            it.onBackPressedDispatcher.onBackPressed()
            assertNull(it.supportFragmentManager.findFragmentById(R.id.rkFrameLayout))
            assertFalse(it.isFinishing)
        }
    }
}
