/*
 * Renders one community post as a tappable list row: a title, the writer name and creation time,
 * and like and comment counts, followed by a divider. Tapping anywhere on the row opens
 * CommunityDetailActivity with the post's board id, title and creation time in the intent extras.
 * It keeps no state of its own. Everything shown comes from the CommunityItemEntity passed in, and
 * the Context is used only to start the detail screen.
 */
package kr.co.eldario.topicks.presentation.community.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.CommunityDetailExtra

/**
 * Call it once per post, for example from a list, giving it a Context that can start activities.
 */
@Composable
fun CommunityItemView(
    context: Context,
    item: CommunityItemEntity
) {

    // The click handler is on this outer Column, so the padding and the divider are part of the
    // tap area. It puts a CommunityDetailExtra under the key "communitydetailextra", so the detail
    // screen must read that exact key. bundleOf throws if the value is not a type a Bundle can
    // hold.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(bottom = 25.dp)
            .clickable(onClick = {
                val intent = Intent(context, CommunityDetailActivity::class.java)
                intent.putExtras(bundleOf("communitydetailextra" to CommunityDetailExtra(item.boardId, item.title, item.createdAt)))
                context.startActivity(intent)
            })
    ) {
        // The inner Column groups the title with the meta row so that the divider below sits after
        // both of them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles stop at two lines and end in an ellipsis, which keeps each row at most
            // two title lines tall.
            Text(
                text = item.title,
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Justify,
                modifier = Modifier
                    .padding(bottom = 5.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // This meta row holds author and date on the left and the counts on the right, all
            // centred vertically.
            Row (
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The writer name has no line limit and can widen the left group. That narrows the
                // space the Spacer leaves before the counts.
                Text(
                    text = item.writerName,
                    color = Palette.service.text200,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                )
                // The createdAt value is formatted for display here. The same raw value is passed
                // to the detail screen.
                Text(
                    text = item.createdAt.toDate(),
                    color = Palette.service.text300,
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    modifier = Modifier
                        .padding(start = 10.dp),
                )

                // The weighted Spacer takes all leftover width in the Row, which pushes the heart
                // and comment icons and their counts to the end.
                Spacer(modifier = Modifier.weight(1f))

                // The heart icon has no size modifier, so it draws at the drawable's own size.
                Image(
                    painter = painterResource(id = R.drawable.heart_icon),
                    contentDescription = "",
                )
                // The like count goes through replaceComma before it is shown.
                Text(
                    text = item.likes.replaceComma(),
                    color = Palette.service.text200,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 3.dp)
                )

                // Padding comes after size(22.dp), so it is taken from inside the 22dp box. That
                // leaves 22 − 10 = 12dp of width in which ContentScale.Fit scales the icon.
                Image(
                    painter = painterResource(id = R.drawable.comment_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(22.dp)
                        .padding(start = 10.dp),
                    contentScale = ContentScale.Fit,
                )
                // The comment count is formatted like the like count, with the same 3dp gap after
                // its icon.
                Text(
                    text = item.comments.replaceComma(),
                    color = Palette.service.text200,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 3.dp)
                )
            }
        }

        // The divider fills the row's width and is drawn after the title and meta row for each
        // item.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(top = 10.dp)
        )
    }
}
