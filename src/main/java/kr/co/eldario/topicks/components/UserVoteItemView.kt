/*
 * Draws one row of a vote ranking list: a rank badge, a round profile picture, the name and the
 * vote total, laid out left to right in a white row. The rank decides both the badge type and,
 * when a border width is given, the border colour. The row only reads the given item and keeps no
 * state of its own.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.rankingLineColor
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.voteRankingIcon

/**
 * With the default borderDp of 0.dp the border has zero width and a transparent colour, so nothing
 * is drawn and rankingLineColor is never called.
 */
@Composable
fun UserVoteItemView(
    item: VoteItemEntity,
    borderDp: Dp = 0.dp
) {
    // The padding before border insets the border from the row edges. The padding after it keeps
    // the content off the border line, so changing their order moves the border.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                start = DisplayDP.defaultMargin20,
                end = DisplayDP.defaultMargin20,
                bottom = DisplayDP.defaultMargin
            )
            .border(
                border = BorderStroke(
                    width = borderDp,
                    color = if (borderDp > 0.dp) item.rank.rankingLineColor() else Color.Transparent
                ),
                shape = RoundedCornerShape(DisplayDP.imageRoundCorner)
            )
            .padding(horizontal = DisplayDP.defaultMargin, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 랭킹 뱃지
        when {
            // Any rank below 4 takes the drawable from voteRankingIcon, including zero or a
            // negative rank, not only ranks 1 to 3.
            item.rank < 4 -> {
                // 이미지 처리하기
                Image(
                    painter = painterResource(id = item.rank.voteRankingIcon()),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(25.dp)
                        .height(30.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }

            else -> {
                // The fixed 25.dp width matches the icon width, so names stay aligned whether a
                // row shows an icon or a number; for example, rank 12 shows "12" centred in that
                // 25.dp slot.
                Text(
                    text = item.rank.toString(),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(25.dp),
                    color = Palette.service.text100,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // A null profileImage is turned into an empty string before loading. The default user
        // drawable is shown while loading and again if the load fails.
        AsyncImage(
            model = item.profileImage.orEmpty(),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.user_default_img),
            error = painterResource(id = R.drawable.user_default_img),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the name all width left over by the other children, which pushes the
        // vote total to the row's right end.
        Text(
            text = item.name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            color = Palette.service.text100,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )

        // The total is passed through replaceComma, followed by a space and the 표 suffix. The 2.dp
        // top padding shifts this smaller 12.sp text slightly down against the 15.sp name.
        Text(
            text = "${item.totalAmount.replaceComma()} 표",
            modifier = Modifier
                .padding(top = 2.dp),
            color = Palette.text.tertiary,
            fontSize = 12.sp
        )
    }
}
