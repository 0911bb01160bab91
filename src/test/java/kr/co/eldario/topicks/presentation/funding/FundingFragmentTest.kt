/*
 * Checks the funding tab of the main screen in its ongoing and pending lists. For each list it
 * compares the card titles in the default order, then switches to newest-first and waits for the
 * newer seed to come to the top. It taps the other card to check which detail screen and funding
 * id it starts, and checks that search starts with that list's type.
 */
package kr.co.eldario.topicks.presentation.funding

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.FundingSearchExtra
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

// Tall enough for every card of the seed to be composed at once.
@Config(qualifiers = "h1200dp")
class FundingFragmentTest : FundingScreenTest() {

    /** The card titles of the shown list, top to bottom. */
    private fun titles() = compose.onAllNodes(hasText("] ", substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].first().text }

    /**
     * The intent is taken off the queue, so later taps in the test are checked on their own.
     */
    private fun assertOpens(cardTitle: String, screen: Class<*>, fundingId: Int) {
        compose.onNodeWithText(cardTitle).performClick()
        val intent = started()!!
        assertEquals(screen.name, intent.component?.className)
        assertEquals(FundingDetailExtra(fundingId), intent.getParcelableExtra("fundingdetailextra", FundingDetailExtra::class.java))
    }

    @Test
    fun fundingTabListsBothKindsInTheirTwoOrdersAndOpensTheirDetailsAndSearch() {
        val main = launch<MainActivity>()
        main.onActivity { it.findViewById<View>(R.id.navigation_funding).performClick() }
        waitForText("[미카] 데뷔 기념 광고")
        // The default order puts funding 1, with 1,500 votes, ahead of funding 2, with 500, even
        // though 2 is newer.
        assertEquals(listOf("[하루] 생일 축하 광고", "[미카] 데뷔 기념 광고"), titles())
        compose.onNodeWithText("최신순").performClick()
        // Newest-first brings funding 2 to the top.
        waitFor { titles().first() == "[미카] 데뷔 기념 광고" }
        assertOpens("[하루] 생일 축하 광고", FundingDetailActivity::class.java, 1)
        compose.onNodeWithText("검색").performClick()
        // Only the extra is checked here; the search screen's class is checked for the pending
        // list below.
        assertEquals(FundingSearchExtra(Funding.FundingType.ongoing), started()!!.getParcelableExtra("fundingsearchextra", FundingSearchExtra::class.java))

        compose.onNodeWithText("펀딩 예정").performClick()
        waitForText("[유키] 응원 광고")
        // Funding 3, with one recommend, comes before 4, with none; newest-first reverses that,
        // since 4 is newer.
        assertEquals(listOf("[소라] 첫 팬미팅 기념 광고", "[유키] 응원 광고"), titles())
        compose.onNodeWithText("최신순").performClick()
        waitFor { titles().first() == "[유키] 응원 광고" }
        // Pending cards open the wait detail, with the same extra key as ongoing cards.
        assertOpens("[소라] 첫 팬미팅 기념 광고", FundingWaitDetailActivity::class.java, 3)
        compose.onNodeWithText("검색").performClick()
        val search = started()!!
        assertEquals(FundingSearchActivity::class.java.name, search.component?.className)
        assertEquals(FundingSearchExtra(Funding.FundingType.pending), search.getParcelableExtra("fundingsearchextra", FundingSearchExtra::class.java))
    }
}
