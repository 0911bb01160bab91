/*
 * Opens the notice detail and the ranking history detail directly with their extras, and checks
 * that each loads its seeded board's title and body. The notice test passes an empty title and
 * expects the app bar to show the notice title string instead.
 */
package kr.co.eldario.topicks.presentation.community

import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.topicks.presentation.rankinghistorydetail.RankingHistoryDetailView
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.RKingHistoryDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Test

class NoticeDetailActivityTest : CommunityScreenTest() {

    @Test
    fun noticeShowsItsBoardUnderTheNoticeTitleWhenGivenNone() {
        // Board 4 is a seeded notice; its own title appears in the content even though the extra's
        // title is empty.
        val activity = launch<NoticeDetailActivity>("noticedetailextra" to NoticeDetailExtra(4, "", 0L)).activity()
        waitForText("정기 점검이 예정되어 있습니다.")
        compose.onNodeWithText("서비스 점검 안내").assertExists()
        assertEquals(activity.getString(R.string.noticeTitle), activity.findViewById<TextView>(R.id.navTitle).text)
    }

    @Test
    fun rankingHistoryShowsItsBoard() {
        // Board 5 is the seeded ranking history entry.
        launch<RankingHistoryDetailView>("rkinghistorydetailextra" to RKingHistoryDetailExtra(5, "지난 회차 랭킹 결과", 0L))
        waitForText("1위 하루, 2위 미카, 3위 소라.")
        compose.onNodeWithText("지난 회차 랭킹 결과").assertExists()
    }
}
