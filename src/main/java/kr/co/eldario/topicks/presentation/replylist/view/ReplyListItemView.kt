package kr.co.eldario.topicks.presentation.replylist.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.topicks.R

/**
 * Draws one reply entry: a circular avatar beside a column of writer name, reply text and time,
 * followed by a divider; it reads only the passed item and keeps no state.
 */
@Composable
fun ReplyListItemView(
    item: CommentItemEntity
) {
    Row{
        // RoundedCornerShape(50) means 50 percent corners, so the 30dp square becomes a circle;
        // Crop fills the square before clipping, and the default image shows both while loading
        // and when the load fails.
        AsyncImage(
            model = item.writerProfileImage,
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(50)),
            placeholder = painterResource(id = R.drawable.user_default_img),
            error = painterResource(id = R.drawable.user_default_img),
            contentScale = ContentScale.Crop
        )

        // The 10dp start padding keeps the text column from touching the avatar.
        Column(modifier = Modifier.padding(start = 10.dp)){
            // Name, content and time share one color; only weight and size set them apart.
            Text(
                text = item.writerName,
                color = Palette.service.text200,
                fontSize = 11.sp,
                fontFamily = FontFamily(
                    Font(R.font.noto_sans_kr_bold_hestia)
                )
            )

            Text(
                text = item.content,
                Modifier.padding(top = 5.dp),
                color = Palette.service.text200,
                fontSize = 11.sp,
                fontFamily = FontFamily(
                    Font(R.font.noto_sans_kr_regular_hestia)
                )
            )

            // The createdAt value is shown only after the toDate extension turns it into text, at
            // a smaller 10sp.
            Text(
                text = item.createdAt.toDate(),
                Modifier.padding(top = 5.dp),
                color = Palette.service.text200,
                fontSize = 10.sp,
                fontFamily = FontFamily(
                    Font(R.font.noto_sans_kr_regular_hestia)
                )
            )
        }
    }

    // The divider sits outside the Row, so the caller's layout decides where it goes; in a Column
    // it falls below the row with 10dp above and below.
    HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
}
