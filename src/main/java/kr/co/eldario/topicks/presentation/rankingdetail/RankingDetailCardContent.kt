/*
 * Renders the ranking-detail card from a State holding the detail entity, a rank color and the
 * activity. invoke reads the State through a delegate, so the card recomposes whenever the detail
 * changes. While the detail is null, every text falls back to an empty string and the total shows
 * 0. Both buttons and the bottom row pass the activity to action objects that serve as their click
 * handlers, and CardButton gives the two buttons one shared look.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma

/**
 * 랭킹 상세 카드 본문: 순위와 이름, 소개, 총 득표, 투표와 투표권 획득 버튼, 투표 순위 제목(전체 목록으로 이동)
 */
class RankingDetailCardContent(
    private val rankingDetail: State<RankingDetailEntity?>,
    private val rankColor: Color,
    private val activity: RankingDetailActivity,
) {
    /**
     * Declared as an operator, so a caller can draw the card by calling the instance like a
     * function inside a column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val detail by rankingDetail
        Column(
            modifier = Modifier.padding(DisplayDP.defaultMargin20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The rank is shown large in rankColor and becomes an empty string when the detail
                // is null.
                Text(
                    text = "${detail?.rank ?: ""}",
                    color = rankColor,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = detail?.name ?: "",
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Text(
                text = detail?.contents ?: "",
                modifier = Modifier.padding(top = 5.dp),
                color = Palette.text.tertiary,
                fontSize = 14.sp
            )
            // Uses 0 when the detail is null, then formats the number through replaceComma and
            // appends the " 표" unit.
            Text(
                text = "${(detail?.totalAmount ?: 0).replaceComma()} 표",
                modifier = Modifier.padding(top = 5.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Each recomposition builds a new JoinPopupAction around the activity and uses it
            // directly as the () -> Unit click handler; the label comes from the vote_join string
            // resource.
            CardButton(stringResource(R.string.vote_join), Modifier.padding(top = 15.dp), JoinPopupAction(activity))
            // The second button sits 10dp below and hands the activity to LoginOrRewardAction the
            // same way.
            CardButton("투표권 획득", Modifier.padding(top = 10.dp), LoginOrRewardAction(activity))
            // The whole full-width row is one click target running VoteListAction, so the "더보기"
            // text has no handler of its own.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .clickable(onClick = VoteListAction(activity)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) pushes "더보기" to the right edge and lets the title and subtitle take
                // the rest of the width.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.ranking_detail_vote_title),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(R.string.ranking_detail_vote_subtitle),
                        color = Palette.text.tertiary,
                        fontSize = 13.sp
                    )
                }
                Text(text = "더보기", color = Palette.text.tertiary, fontSize = 13.sp)
            }
        }
    }

    /**
     * The caller's modifier comes first in the chain, so its top padding lies outside both the
     * colored background and the clickable area.
     */
    @Composable
    private fun CardButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        Box(
            modifier = modifier
                .background(Palette.service.primary, RoundedCornerShape(8.dp))
                .height(40.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
