/*
 * Opens the community tab inside the main screen, and also the community search screen. The first
 * test seeds 20 more posts so the list pages, scrolls to the seed post, and checks that tapping it
 * starts the detail with board id 1. It then switches to the ranking history and notice tabs and
 * opens search. The second test types into search and counts the empty-result messages across its
 * result lists.
 */
package kr.co.eldario.topicks.presentation.community

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.topicks.presentation.communitysearch.CommunitySearchActivity
import kr.co.eldario.utils.extradata.CommunityDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Test

class CommunityFragmentTest : CommunityScreenTest() {

    @Test
    fun tabPagesPostsAndShowsRankingHistoryAndNotices() {
        repeat(20) { post("v1/boards", """{"title":"글 $it","contents":"본문","hashTags":["태그"]}""") }
        // pageMove(4) is what brings up the community list here, as in the write screen's test.
        launch<MainActivity>().onActivity { it.pageMove(4) }
        waitForText("글 19")
        // The oldest post is on the second page.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction())
            .performScrollToNode(hasText("안녕하세요"))
        // The tap starts the detail rather than the test launching it, so the started intent is
        // read instead of a screen.
        compose.onNodeWithText("안녕하세요").performClick()
        val detail = nextStarted()!!
        assertEquals(CommunityDetailActivity::class.java.name, detail.component?.className)
        // Board id 1 is the seeded post the test scrolled to.
        assertEquals(1, detail.getParcelableExtra("communitydetailextra", CommunityDetailExtra::class.java)?.boardId)

        compose.onNodeWithText("랭킹이력").performClick()
        waitForText("지난 회차 랭킹 결과")
        compose.onNodeWithText("공지사항").performClick()
        waitForText("서비스 점검 안내")
        compose.onNodeWithText("펀딩 참여 안내").assertExists()
        compose.onNodeWithText("검색").performClick()
        assertEquals(CommunitySearchActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun searchFindsAcrossTheListsAndShowsAnEmptyResult() {
        launch<CommunitySearchActivity>()
        // Before any keyword is typed, the search screen lists the seed post.
        waitForText("안녕하세요")
        compose.onNode(hasSetTextAction()).performTextReplacement("안내")
        // Three result lists are shown. "안내" hits only the two notices, so each of the other two
        // lists shows the empty message. The count is exact, since waitForText compares equal.
        waitForText("검색 결과가 없습니다.", count = 2)
        compose.onNodeWithText("서비스 점검 안내").assertExists()
        compose.onNodeWithText("펀딩 참여 안내").assertExists()

        compose.onNode(hasSetTextAction()).performTextReplacement("없는 글")
        // A keyword found nowhere empties the notice list too, making three messages.
        waitForText("검색 결과가 없습니다.", count = 3)
    }
}
