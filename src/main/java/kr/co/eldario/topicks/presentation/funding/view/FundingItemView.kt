/*
 * Renders one ongoing funding entry as a tappable card with a cropped thumbnail, a title prefixed
 * by the bracketed character name, the reward text, a vote tally with a progress bar, and a row of
 * overlapping member avatars. Everything shown comes straight from the passed item, and no state
 * is kept across recompositions. A tap builds an Intent for the funding detail screen that carries
 * only the item's fundingId, wrapped in an extra object, and the context passed in launches it.
 */
package kr.co.eldario.topicks.presentation.funding.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.ProgressView
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extradata.FundingDetailExtra

/**
 * The context is used only inside the click handler, to build the Intent and start the detail
 * activity.
 */
@Composable
fun FundingIngItemView(
    context: Context,
    item: FundingOngoingItemEntity
) {
    // Modifier order matters here. Padding comes first, so the 20dp top gap stays outside the
    // shadow and the click area. The shadow is drawn before the clip, so it is not cut off. The
    // click comes after the clip, so its ripple stays inside the rounded shape.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(
                RoundedCornerShape(
                    topStart = DisplayDP.imageRoundCorner,
                    topEnd = DisplayDP.imageRoundCorner,
                    bottomEnd = DisplayDP.imageRoundCorner,
                    bottomStart = DisplayDP.imageRoundCorner
                )
            )
            .clickable {
                val intent = Intent(context, FundingDetailActivity::class.java)
                // bundleOf throws IllegalArgumentException at runtime for a value type it cannot
                // store, so FundingDetailExtra must stay a type a Bundle accepts. The receiving
                // side has to ask for the same key string.
                intent.putExtras(
                    bundleOf(
                        "fundingdetailextra" to FundingDetailExtra(fundingId = item.fundingId)
                    )
                )
                context.startActivity(intent)
            }
    ) {

        // The white background fills the area behind the content, so the card's own container
        // color does not show through.
        Column(
            modifier = Modifier.background(Color.White)
        ) {
            // Only the top corners are rounded, so the image meets the text section below with a
            // straight edge. Crop scales the image to fill the full width at a fixed 200dp height
            // and trims any overflow.
            AsyncImage(
                model = item.thumbnailImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = DisplayDP.imageRoundCorner,
                            topEnd = DisplayDP.imageRoundCorner,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
            ) {
                // The title is built as "[" + characterName + "] " + title, so "A" and "B" give
                // "[A] B".
                Text(
                    text = "[" + item.characterName + "] " + item.title,
                    color = Palette.service.text100,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
                Text(
                    text = item.reward,
                    modifier = Modifier.padding(top = 3.dp),
                    color = Palette.service.text200,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
                Row(
                    modifier = Modifier.padding(top = 7.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This weighted spacer takes all the free width and pushes the tally to the
                    // right end, despite the row's Start arrangement.
                    Spacer(modifier = Modifier.weight(1f))
                    // Each amount is passed through replaceComma on its own before the two are
                    // joined with "/" and the unit suffix is appended.
                    Text(
                        text = item.totalAmount.replaceComma() + "/" + item.needAmount.replaceComma() + " 표",
                        modifier = Modifier.padding(end = 3.dp),
                        color = Palette.service.text100,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Both amounts are converted to Float for the bar. Above 16,777,216 a Float cannot
                // hold every whole number, so 16,777,217 becomes 16,777,216.
                ProgressView(
                    Modifier.padding(top = 3.dp),
                    count = item.totalAmount.toFloat(),
                    totalCount = item.needAmount.toFloat()
                )
                // When members is null, the safe call skips the loop and the row stays empty.
                // Entries at index 3 and above match no branch and draw nothing.
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Up to three member avatars, overlapped by offset and stacked by z-order
                    item.members?.forEachIndexed { i, it ->

                        if (i == 0) {
                            // The first avatar has no offset and the highest zIndex, so it is
                            // drawn over the next two avatars where they overlap.
                            AsyncImage(
                                model = it.profileImage,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(30.dp)
                                    .clip(CircleShape)
                                    .zIndex(3f),
                                error = painterResource(R.drawable.user_default_img),
                                contentScale = ContentScale.Crop
                            )
                        }
                        if (i == 1) {
                            // The offset moves only where this avatar is drawn, not its layout
                            // slot. The row places it at x = 30dp, and the -10dp shift draws it at
                            // 20dp, so it sits 10dp under the first avatar.
                            Column(
                                modifier = Modifier
                                    .offset(x = (-10).dp)
                                    .height(30.dp)
                                    .zIndex(2f)
                            ) {
                                // If loading fails, the default user image from resources is shown
                                // instead.
                                AsyncImage(
                                    model = it.profileImage,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(30.dp)
                                        .clip(CircleShape),
                                    error = painterResource(R.drawable.user_default_img),
                                    contentScale = ContentScale.Crop
                                )
                            }

                        }
                        if (i == 2) {
                            // This avatar's layout slot starts at x = 60dp and the -20dp shift
                            // draws it at 40dp. It overlaps the second avatar (drawn from 20dp to
                            // 50dp) by 10dp, and its zIndex of 1 puts it beneath.
                            Column(
                                modifier = Modifier
                                    .offset(x = (-20).dp)
                                    .height(30.dp)
                                    .zIndex(1f)
                            ) {
                                // As with the other avatars, the error painter replaces an image
                                // that fails to load.
                                AsyncImage(
                                    model = it.profileImage,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(30.dp)
                                        .clip(CircleShape),
                                    error = painterResource(R.drawable.user_default_img),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
