/*
 * Drives the ongoing funding detail screen against the seeded fundings. The first test signs in
 * and checks funding 1's title and totals. It then follows the more, draft-application and ticket
 * buttons, asserting the started intent or the reward fragment, and how back presses unwind the
 * fragment. The second test checks that voting and ticket earning need sign-in, and that 0 and 106
 * votes are refused when member 1 holds 105 tickets. It also checks that each accepted 50-vote
 * raises funding 2's total. The third test opens funding 3, which is not ongoing, and checks that
 * the draft button is refused.
 */
package kr.co.eldario.topicks.presentation.funding

import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.topicks.presentation.reward.RewardFragment
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.VoteDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FundingDetailActivityTest : FundingScreenTest() {

    /**
     * Excluding dialog nodes keeps the screen's "투표하기" button apart from the dialog's; scrolling
     * first brings buttons below the fold into reach.
     */
    private fun click(text: String) =
        compose.onNode(hasText(text) and !hasAnyAncestor(isDialog())).performScrollTo().performClick()

    /** Types the amount into the open vote dialog and confirms it. */
    private fun vote(amount: String) {
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(amount)
        // The confirm button shares its text with the screen's vote button, hence the ancestor
        // check.
        compose.onNode(hasText("투표하기") and hasAnyAncestor(isDialog())).performClick()
    }

    @Test
    fun detailShowsTheFundingItsTopVotersAndOpensTheVoterListTheDraftNoticeAndTheRewardPage() {
        signIn()
        val scenario = launchDetail<FundingDetailActivity>(1)
        waitForText("팬클럽")
        compose.onNodeWithText("[하루] 생일 축하 광고").assertExists()
        // Funding 1's seeded 1,500 votes against its 5,000 target.
        compose.onNodeWithText("1,500/5,000 표").assertExists()
        compose.onNodeWithText("1,200 표").assertExists()
        click("안내사항")
        compose.onNodeWithText("광고 시안은 펀딩 달성 후 제출합니다.").assertExists()

        click("더보기")
        // started() takes the next started intent off the queue, so each assertion sees only what
        // its own click opened.
        val voters = started()!!
        assertEquals(VoteuserListActivity::class.java.name, voters.component?.className)
        assertEquals(VoteDetailExtra(fundingId = 1), voters.getParcelableExtra("votedetailextra", VoteDetailExtra::class.java))

        click("광고 시안 응모")
        val notice = started()!!
        assertEquals(NoticeDetailActivity::class.java.name, notice.component?.className)
        // Notice id 3 arrives with funding 1's loaded detail; funding 3 in the last test loads
        // none.
        assertEquals(NoticeDetailExtra(3, "광고 시안 응모", 0L), notice.getParcelableExtra("noticedetailextra", NoticeDetailExtra::class.java))

        val activity = scenario.activity()
        val title = activity.findViewById<TextView>(R.id.navTitle)
        click("투표권 획득")
        compose.waitForIdle()
        // The ticket button swaps in RewardFragment inside fdFrameLayout and renames the app bar,
        // rather than starting a screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fdFrameLayout) is RewardFragment)
        assertEquals("모으기", title.text)
        // The first back press pops only the fragment and restores the title; the second finishes
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fdFrameLayout))
        assertEquals("진행중 펀딩", title.text)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun votingNeedsSignInAndHeldTicketsAndEachVoteClosesTheDialog() {
        launchDetail<FundingDetailActivity>(2)
        waitForText("[미카] 데뷔 기념 광고")
        click("투표하기")
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        click("투표권 획득")
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)

        signIn()
        click("투표하기")
        // 0 is refused, and so is 106, one more than the 105 tickets held; the dialog stays open
        // after each refusal.
        for (refused in listOf("0", "106")) {
            vote(refused)
            assertEquals("투표권이 부족합니다.", toast())
        }
        compose.onNode(isDialog()).assertExists()
        // Funding 2 starts at 500, so two 50-vote rounds give 550 and then 600 of 3,000. The
        // dialog closes after each vote, so the second round reopens it.
        for (total in listOf("550", "600")) {
            if (total == "600") click("투표하기")
            vote("50")
            waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("$total/3,000 표").assertExists()
            // toast() resets after reading, so each round must show its own new toast.
            assertEquals("투표가 완료되었습니다.", toast())
        }
    }

    @Test
    fun draftApplicationIsRefusedWhenTheFundingNamesNoNotice() {
        // Funding 3 is not ongoing, so its detail never loads and no notice id comes with it.
        launchDetail<FundingDetailActivity>(3)
        // This waits for the load failure's toast and clears it, so the next call reads only the
        // refusal.
        toast()
        click("광고 시안 응모")
        assertEquals("응모할 수 있는 광고 시안 공지가 없습니다.", toast())
        // The refusal starts no screen.
        assertEquals(null, started())
    }
}
