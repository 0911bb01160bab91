/*
 * Renders one pending-funding entry as a shadowed, rounded card, and a tap opens the
 * waiting-funding detail screen with the entry's funding id in the extras. Inside the card, a bold
 * title line sits above a row with the reward text, a heart icon and a recommendation count. Below
 * that come a progress bar of the count against its target and a right-aligned caption built from
 * a string resource. Every shown value comes from the passed item; the passed context only
 * launches the activity, while the caption reads its string through LocalContext.
 */
package kr.co.eldario.topicks.presentation.funding.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.ProgressView
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extradata.FundingDetailExtra

@Composable
fun FundingWaitItemView(context: Context, item: FundingPendingItemEntity) {
    // The shadow here uses a fixed 8dp rounded shape, while the Card adds a clip with
    // DisplayDP.imageRoundCorner after it. Because clickable comes after that clip, the press
    // indication stays inside the rounded outline.
    val model = Modifier
        .fillMaxWidth()
        .padding(top = 20.dp)
        .shadow(
            elevation = 10.dp,
            shape = RoundedCornerShape(8.dp)
        )

    Card(
        model
            .clip(
                RoundedCornerShape(
                    topStart = DisplayDP.imageRoundCorner,
                    topEnd = DisplayDP.imageRoundCorner,
                    bottomStart = DisplayDP.imageRoundCorner,
                    bottomEnd = DisplayDP.imageRoundCorner
                )
            )
            .clickable(onClick = {
                context.startActivity(
                    Intent(context, FundingWaitDetailActivity::class.java).apply {
                        // The receiving activity has to read the extra under this exact key. Only
                        // the funding id is passed, not the rest of the item.
                        putExtras(bundleOf("fundingdetailextra" to FundingDetailExtra(item.fundingId)))
                    }
                )
            })) {
        // The white background on this inner Column paints the card content white, whatever
        // container colour the Card would use.
        Column(modifier = Modifier.background(Color.White)) {
            Column(
                modifier = Modifier.padding(start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The character name goes in brackets before the title, so character "A" with
                // title "B" shows as "[A] B".
                Text(
                    text = "[${item.characterName}] ${item.title}",
                    color = Palette.service.text100,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the reward text all the width the heart and count leave
                    // free, which pushes those two to the right end of the row.
                    Text(
                        text = item.reward,
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 10.dp),
                        color = Palette.service.text200,
                        fontSize = 13.sp,
                    )
                    // Aligning to Bottom overrides the row's CenterVertically for this icon and
                    // the count, so both sit on the row's lower edge. The reward text keeps its
                    // own 10dp bottom padding.
                    Image(painter = painterResource(id = R.drawable.heart),
                        contentDescription = "",
                        modifier = Modifier
                            .height(20.dp)
                            .align(Alignment.Bottom)
                            .padding(bottom = 2.dp))
                    // Each number is passed through replaceComma on its own, and the two results
                    // are joined with a slash.
                    Text(
                        text = item.totalRecommendations.replaceComma() + "/" + item.targetNumberOfRecommendations.replaceComma(),
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(end = 3.dp, bottom = 3.dp),
                        color = Palette.service.text100,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Unspecified,
                    )
                }
                // The bar takes the current total and the target as floats, in that order.
                ProgressView(Modifier,
                    item.totalRecommendations.toFloat(),
                    item.targetNumberOfRecommendations.toFloat(),
                    false)
                Row(modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The weighted Spacer takes up the free width, so the caption is pushed to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The target is put into the resource string with a plain toString, not
                    // replaceComma, so it can read differently from the count shown above.
                    Text(
                        text = String.format(ContextCompat.getString(LocalContext.current, R.string.fundingWaite),
                            item.targetNumberOfRecommendations.toString()),
                        color = Palette.service.text400,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                    )
                }
            }
        }
    }
}
