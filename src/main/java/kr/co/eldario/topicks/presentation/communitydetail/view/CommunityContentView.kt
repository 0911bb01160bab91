/*
 * Draws the post entirely from the given BoardDetailEntity and holds no local state. The heart and
 * likes count therefore change only when the caller recomposes with new content after the view
 * model request. Taps go to the view model for likes and to the activity for starting other
 * screens. boardId comes from the caller, not from content.
 */
package kr.co.eldario.topicks.presentation.communitydetail.view

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.topicks.presentation.replylist.ReplyListActivity
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.lineBreakReplace
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.startCommentDetail
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.CommentDetailExtra

/**
 * The post on the detail screen: writer, date, title, body, image and tags, then its likes and
 * comments. The heart likes the post, or unlikes it when already liked (sign-in required); the
 * comment count opens the full comment list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommunityContentView(
    activity: CommunityDetailActivity,
    content: BoardDetailEntity,
    viewModel: CommunityViewModel,
    boardId: Int
) {
    // Chained padding adds up: the DisplayDP side margin on both sides, then 20dp on top only.
    Column(modifier = Modifier.padding(horizontal = DisplayDP.defaultMargin20).padding(top = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Placeholder and error share the default image, so a loading, null or failing profile
            // URL shows it. RoundedCornerShape(50) means 50 percent corners, which turns the 30dp
            // square into a circle.
            AsyncImage(
                model = content.writerProfileImage,
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(50)),
                placeholder = painterResource(id = R.drawable.user_default_img),
                error = painterResource(id = R.drawable.user_default_img),
                contentScale = ContentScale.Crop
            )
            Text(
                text = content.writerName,
                modifier = Modifier.padding(start = 10.dp),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
            )
            // Spacer takes all leftover width, pushing the date to the right edge whatever the
            // name length.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = content.createdAt.toDate(),
                color = Palette.service.text300,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
            )
        }

        Text(
            text = content.title,
            modifier = Modifier.padding(top = 15.dp),
            color = Palette.service.text100,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
        )
        // lineHeight 25sp against 14sp text gives the body wider line spacing than the title.
        Text(
            text = content.contents.lineBreakReplace(),
            modifier = Modifier.padding(top = 10.dp),
            color = Palette.service.text200,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
            style = TextStyle(lineHeight = 25.sp)
        )
        // When thumbnailImage is null, neither the image nor its 15dp top gap is composed.
        content.thumbnailImage?.let {
            AsyncImage(
                model = it,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Tags wrap onto new lines when the width runs out. With no tags the row is empty, but its
        // 10dp top padding still takes space.
        FlowRow(modifier = Modifier.padding(top = 10.dp)) {
            content.hashTags.forEach {
                // Each tag is prefixed with a hash sign, so a tag abc shows as #abc.
                Text(
                    text = "#$it",
                    modifier = Modifier.padding(end = 5.dp),
                    color = Palette.service.text400,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = 15.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon reflects likeOfMe at the time of composition and picks the branch the tap
            // will take.
            Image(
                painter = painterResource(id = if (content.likeOfMe) R.drawable.heart_icon else R.drawable.heart_off_black),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // The login check comes first, so a signed-out user is sent to LoginActivity
                    // and no like or unlike request is made, even when likeOfMe is true.
                    when {
                        !viewModel.isLoginCheck() -> activity.startActivity(Intent(activity, LoginActivity::class.java))
                        // Both like requests use the boardId parameter.
                        content.likeOfMe -> viewModel.reqDeleteBoardLike(boardId)
                        else -> viewModel.reqBoardLike(boardId)
                    }
                }
            )
            Text(
                text = content.likes.replaceComma(),
                modifier = Modifier.padding(start = 3.dp),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
            )
            // The whole inner row, icon and count, is the tap target. Unlike the heart, opening
            // the comment list does no login check.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable { activity.startCommentDetail<ReplyListActivity>(CommentDetailExtra(boardId)) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.comment_icon), contentDescription = "")
                Text(
                    text = content.comments.replaceComma(),
                    modifier = Modifier.padding(start = 3.dp),
                    color = Palette.service.text200,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
            }
        }
        // Divider ends the post block, separating it from whatever the caller places below.
        HorizontalDivider()
    }
}
