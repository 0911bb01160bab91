/*
 * Renders one ongoing funding entry as a clickable card whose contents all come from the single
 * FundingOngoingItemEntity passed in. Top to bottom, the card shows a cropped thumbnail, a
 * progress bar for raised versus needed amounts, the character-tagged title and reward, and a vote
 * tally. Tapping the card starts FundingDetailActivity, passing only the item's fundingId in the
 * intent extras. The composable holds no state, so it redraws purely from the item it receives.
 */
package kr.co.eldario.topicks.presentation.home.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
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
 * Draws one card per call, and the supplied context is used only to launch the detail screen on
 * click.
 */
@Composable
fun FundingItemView(context: Context, item: FundingOngoingItemEntity) {
    // Modifier order matters here: the padding comes first so the vertical gap sits outside the
    // card. The shadow comes before the clip so the rounded clip trims the content but not the
    // shadow around it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 10.dp)
            .shadow(elevation = 10.dp, shape = RoundedCornerShape(5.dp))
            .clip(
                RoundedCornerShape(
                    topStart = DisplayDP.imageRoundCorner,
                    topEnd = DisplayDP.imageRoundCorner,
                    bottomEnd = DisplayDP.imageRoundCorner,
                    bottomStart = DisplayDP.imageRoundCorner
                )
            )
            .background(Color.White)
            .clickable {
                // Only the fundingId travels to the detail screen, wrapped in FundingDetailExtra,
                // so the detail screen has to load everything else itself.
                val intent = Intent(context, FundingDetailActivity::class.java)
                // Whatever reads this bundle must use the exact key "fundingdetailextra", or it
                // will find no extra.
                intent.putExtras(
                    bundleOf(
                        "fundingdetailextra" to FundingDetailExtra(item.fundingId)
                    )
                )
                context.startActivity(intent)
            }
    )
    {
        Column(
            Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only the top corners are rounded, so the image's square bottom edge meets the
            // progress bar. Crop fills the fixed 250dp height and may cut off the sides or top of
            // the thumbnail.
            AsyncImage(
                model = item.thumbnailImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = DisplayDP.imageRoundCorner,
                            topEnd = DisplayDP.imageRoundCorner
                        )
                    ),
                contentScale = ContentScale.Crop
            )

            // Both amounts are converted to Float and passed in as count and totalCount, with
            // raised as count and needed as totalCount.
            ProgressView(
                count = item.totalAmount.toFloat(),
                totalCount = item.needAmount.toFloat()
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, start = 10.dp, end = 10.dp, bottom = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Builds the title with the character name in brackets, so a character "A" and
                // title "B" display as "[A] B".
                Text(
                    "[${item.characterName}] ${item.title}",
                    color = Palette.service.text100,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )

                Text(
                    item.reward,
                    modifier = Modifier.padding(top = 5.dp),
                    color = Palette.service.text200,
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                )
            }

            Row(
                modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Shows both amounts, each run through replaceComma, separated by a slash and
                // followed by the unit 표.
                Text(
                    "${item.totalAmount.replaceComma()}/${item.needAmount.replaceComma()} 표",
                    color = Palette.service.text300,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                )

            }

        }
    }

}
