/*
 * Draws the white detail card that sits under the header image in the ranking list. The card's
 * body comes from RankingDetailCardContent, which receives the same detail state, rank color and
 * activity, and a new one is built on each composition of the card.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.ui.design.DisplayDP

/**
 * 위쪽 모서리만 둥근 랭킹 상세 카드 아이템
 */
class RankingDetailCardItem(
    private val rankingDetail: State<RankingDetailEntity?>,
    private val rankColor: Color,
    private val activity: RankingDetailActivity,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // In a LazyColumn the height constraint is unbounded, so fillMaxSize in effect fills only
        // the width. The -5 dp offset pulls the card up over the bottom of the header image;
        // offset moves only the drawing and not the measured slot. Clip and shape use the same
        // top-only radius: the clip keeps the white background inside the rounded top, and the
        // shape styles the Card's own surface.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .offset(x = 0.dp, y = -5.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = DisplayDP.imageRoundCorner,
                        topEnd = DisplayDP.imageRoundCorner,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(Color.White),
            shape = RoundedCornerShape(
                topStart = DisplayDP.imageRoundCorner,
                topEnd = DisplayDP.imageRoundCorner,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            content = { RankingDetailCardContent(rankingDetail, rankColor, activity).invoke(this) }
        )
    }
}
