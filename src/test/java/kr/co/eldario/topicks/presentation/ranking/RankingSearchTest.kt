/*
 * Tests the character search screen: typing into its one text field filters by name, and a name
 * with no match shows a prompt to vote for it. Voting for such a name is refused below 100 and
 * registers it at 100, which the second test finds by searching again.
 */
package kr.co.eldario.topicks.presentation.ranking

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kr.co.eldario.topicks.presentation.rankingsearch.RankingSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Searching characters by name, and the vote for a name not listed. */
class RankingSearchTest : RankingScreenTest() {

    private fun search(name: String) = compose.onNode(hasSetTextAction()).performTextReplacement(name)

    /**
     * The expected prompt for a name with no match, with the name twice.
     */
    private fun notFound(name: String) = "'$name' 캐릭터가 없나요? '$name'에게 투표하면 등록을 요청할 수 있어요."

    @Test
    fun searchFindsACharacterByNameAndTellsWhenNoneHasIt() {
        launch<RankingSearchActivity>()
        search("미카")
        waitForText("250 표")
        assertEquals(0, count("320 표"))
        search("없는이름")
        waitForText(notFound("없는이름"))
        assertEquals(0, count("250 표"))
    }

    @Test
    fun voteForAnUnlistedNameNeedsAHundredAndRegistersIt() {
        signIn()
        launch<RankingSearchActivity>()
        search("새별")
        waitForText(notFound("새별"))
        compose.onNodeWithText(VOTE).performClick()
        waitForBalance(105)
        vote("50")
        // 50 is below the 100 needed for a first registration.
        waitForToast("첫 최애 등록 투표는 100표 이상 가능합니다.")
        vote("100")
        waitForToast(DONE)
        // The partial "새" finds 새별 with its 100 votes.
        search("새")
        waitForText("100 표")
    }
}
