/*
 * Renders one row of a vote history list from a VoteHistoryItemEntity. The left column pairs a
 * plus or minus icon with the item's content and places a date line underneath. The right side
 * shows the amount. The icon, the date line and the amount colour are each picked from the item's
 * type or amount on every composition, and no state is kept between calls.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Vote
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.toDate

@Composable
fun HistoryItemView(item: VoteHistoryItemEntity) {
    // The height is fixed at 60dp, so the two text lines on the left and the amount on the right
    // share one vertical band and are centred in it.
    Row(
        modifier = Modifier
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A minus icon is shown when the type equals the USAGE or the EXPIRATION value,
                // and a plus icon for any other type. The content description is empty.
                Image(
                    painter = if (item.type == Vote.VoteListType.USAGE.value || item.type == Vote.VoteListType.EXPIRATION.value) {
                        painterResource(id = R.drawable.simple_line_icons_minus)
                    } else {
                        painterResource(id = R.drawable.simple_line_icons_plus)
                    },
                    contentDescription = ""
                )
                Text(
                    text = item.content,
                    modifier = Modifier
                        .padding(start = 5.dp),
                    color = Palette.service.text100,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
            }
            // Only USAGE shows a single date, from createdAt. Every other type, EXPIRATION
            // included, shows a range from createdAt to expiredAt. For example, an EXPIRATION item
            // gets a minus icon and a two-date line.
            if (item.type == Vote.VoteListType.USAGE.value) {
                Text(
                    text = "사용날짜 ${item.createdAt?.toDate()}",
                    modifier = Modifier
                        .padding(top = 3.dp),
                    color = Palette.service.text400,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
            } else {
                Text(
                    text = "기간 ${item.createdAt?.toDate()} ~ ${item.expiredAt?.toDate()}",
                    modifier = Modifier
                        .padding(top = 3.dp),
                    color = Palette.service.text400,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
            }
        }
        // The weighted spacer takes whatever width the left column leaves unused, which pushes the
        // amount text to the row's trailing edge.
        Spacer(modifier = Modifier.weight(1F))
        // Only a strictly positive amount is drawn in red. An amount of 0 or below, such as -500,
        // uses the text100 colour.
        Text(
            text = item.amount.replaceComma(),
            color = if (item.amount > 0) Palette.service.red else Palette.service.text100,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
        )
    }
}
