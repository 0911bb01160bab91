/*
 * Renders one community notice as a tappable row showing a date line, a two-line title and a
 * divider beneath. Tapping anywhere in the row starts NoticeDetailActivity through the caller's
 * Context, passing the notice's board id, title and creation time in a bundle.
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
import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.NoticeDetailExtra

@Composable
fun CommunityNoticeItemView(context: Context, item: NoticeItemEntity) {
    Column(
        Modifier
            .padding(bottom = 20.dp)
            .clickable {
                // A fresh Intent is built on each tap from the item this composition received.
                context.startActivity(Intent(context, NoticeDetailActivity::class.java).apply {
                    // The key "noticedetailextra" is a plain string, so the detail screen must
                    // read the extra under exactly this key. NoticeDetailExtra must be a type
                    // bundleOf accepts, such as Parcelable or Serializable, or bundleOf throws at
                    // tap time.
                    putExtras(
                        bundleOf(
                            "noticedetailextra" to NoticeDetailExtra(
                                item.boardId,
                                item.title,
                                item.createdAt,
                            )
                        )
                    )
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column keeps the date and title together, apart from the divider.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            // The date is shown through the toDate extension, while the extra above carries the
            // raw createdAt value.
            Text(
                text = item.createdAt.toDate(),
                color = Palette.service.text300,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
            )
            // Setting both minLines and maxLines to 2 gives every title the same two-line height,
            // so rows line up, and longer titles end in an ellipsis.
            Text(
                text = item.title,
                modifier = Modifier.padding(top = 5.dp),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
        }
        // The divider spans the full row width below the text.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(top = 5.dp)
        )
    }
}
