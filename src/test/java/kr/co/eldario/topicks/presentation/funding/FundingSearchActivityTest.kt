/*
 * Opens the funding search screen once per funding type. Each time it checks that the screen
 * starts empty, finds a seeded funding of that type by keyword, and empties again for a keyword
 * that matches nothing.
 */
package kr.co.eldario.topicks.presentation.funding

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.extradata.FundingSearchExtra
import org.junit.Test

class FundingSearchActivityTest : FundingScreenTest() {

    private fun search(type: Funding.FundingType, found: String, foundTitle: String) {
        val intent = Intent(app, FundingSearchActivity::class.java)
            .putExtras(bundleOf("fundingsearchextra" to FundingSearchExtra(type)))
        // use closes each scenario before the next type is searched, so the two searches in one
        // test never overlap.
        launch<FundingSearchActivity>(intent).use {
            // The empty message already shows before any keyword is typed.
            compose.onNodeWithText("검색 결과가 없습니다.").assertExists()
            compose.onNode(hasSetTextAction()).performTextReplacement(found)
            waitForText(foundTitle)
            compose.onNode(hasSetTextAction()).performTextReplacement("없는 펀딩")
            waitForText("검색 결과가 없습니다.")
        }
    }

    @Test
    fun searchFindsOngoingAndUpcomingFundingsByKeywordOrNone() {
        search(Funding.FundingType.ongoing, "미카", "[미카] 데뷔 기념 광고")
        search(Funding.FundingType.pending, "유키", "[유키] 응원 광고")
    }
}
