/*
 * Renders one ranking-history entry as a tappable block with a small date line, a fixed two-line
 * title and a full-width divider beneath. Tapping it opens the ranking history detail screen,
 * passing the entry's board id, title and creation time bundled as a single extra.
 */
package kr.co.eldario.topicks.presentation.community.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.rankinghistorydetail.RankingHistoryDetailView
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.RKingHistoryDetailExtra

@Composable
fun CommunityRankingItemView(context: Context, item: RkingHistoryItemEntity){
    Column(
        modifier = Modifier
            .padding(bottom = 20.dp)
            .clickable {
                context.startActivity(Intent(context, RankingHistoryDetailView::class.java).apply {
                    // The key string is the only link between this bundle and whatever reads it on
                    // the detail screen, so both sides must use the same spelling.
                    putExtras(
                        bundleOf(
                            "rkinghistorydetailextra" to RKingHistoryDetailExtra(
                                boardId = item.boardId,
                                title = item.title,
                                createdAt = item.createdAt
                            )
                        )
                    )
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column (
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // The raw createdAt value is shown through the toDate extension, so its display format
            // is decided there and not here.
            Text(
                text = item.createdAt.toDate(),
                color = Palette.service.text300,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
            )
            // Setting minLines and maxLines both to 2 gives every item the same title height: a
            // one-line title still takes two lines, and anything longer is cut with an ellipsis.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(top = 5.dp),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(top = 5.dp))
    }
}
