/*
 * Draws one vote entry as a tinted, rounded card row. The row shows a rank marker (an icon or a
 * number), a circular profile photo, the name, and the formatted total with the suffix 표. It reads
 * only the passed VoteItemEntity and keeps no state, so each recomposition rebuilds it from that
 * item.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.voteRankingIcon

@Composable
fun UserMeVoteItemView(item: VoteItemEntity) {
    // Side and bottom margins but no top margin, so stacked items are spaced only by each one's
    // bottom gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DisplayDP.defaultMargin20,
                end = DisplayDP.defaultMargin20,
                top = 0.dp,
                bottom = DisplayDP.defaultMargin20,
            )
    ) {
        // Background is applied before padding, so the 65%-alpha voteMe tint also covers the 8dp
        // inner padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Palette.service.voteMe.copy(.65f),
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every rank below 4 goes to voteRankingIcon, including 0 or negative values, so that
            // mapping receives those too. For example, rank 3 shows an icon and rank 4 shows the
            // text "4".
            if (item.rank < 4) {
                Image(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(25.dp)
                        .height(30.dp),
                    painter = painterResource(item.rank.voteRankingIcon()),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                )
            } else {
                // The 25dp width matches the icon's width, so the photos and names line up whether
                // a row shows an icon or a number.
                Text(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(25.dp),
                    text = "${item.rank}",
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    color = Palette.service.text100,
                )
            }

            // The default user drawable is both the placeholder while loading and the fallback
            // when loading fails.
            AsyncImage(
                modifier = Modifier
                    .size(45.dp)
                    .clip(CircleShape),
                model = item.profileImage ?: "",
                contentDescription = null,
                placeholder = painterResource(R.drawable.user_default_img),
                error = painterResource(R.drawable.user_default_img),
                contentScale = ContentScale.Crop,
            )

            // weight(1f) gives the name all leftover width, which pushes the vote total to the
            // row's end.
            Text(modifier = Modifier.weight(1f).padding(start = 10.dp), text = item.name, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Palette.service.text100)
            // The 2dp top padding nudges the total slightly below the row's vertical center.
            Text(modifier = Modifier.padding(top = 2.dp), text = "${item.totalAmount.replaceComma()} 표", fontSize = 12.sp, color = Palette.text.tertiary)
        }
    }
}
