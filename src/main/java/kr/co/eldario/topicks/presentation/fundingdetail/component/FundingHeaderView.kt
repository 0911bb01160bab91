/*
 * Draws the top of a funding detail screen from a nullable funding entity: a cropped cover image,
 * then a white, shadowed card showing the title line, reward, creation date, a progress bar and a
 * current/needed amount label. Every value falls back to an empty string or 0f when the entity or
 * a field is null. The header therefore still lays out before data is available.
 */
package kr.co.eldario.topicks.presentation.fundingdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.ProgressView
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extension.toDate

@Composable
fun FundingHeaderView(entity: FundingOngoingItemEntity?) {

    Column {
        // The image is drawn at full width with a fixed 250dp height, and Crop fills that box. A
        // null thumbnail still reserves the space.
        AsyncImage(model = entity?.thumbnailImage,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            contentScale = ContentScale.Crop
        )

        // The negative y offset pulls the card 30dp up over the bottom of the image. Offset only
        // shifts drawing, so the outer Column still measures the card at its unshifted position.
        Card(
            modifier = Modifier
                .offset(y = (-30).dp)
                .padding(start = 15.dp, end = 15.dp)
                .fillMaxWidth()
                .shadow(elevation = 10.dp, shape = RoundedCornerShape(8.dp)),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(modifier = Modifier
                .padding(10.dp)
                .background(Color.White)) {

                // Each part falls back separately, so a null entity still prints the brackets
                // followed by a space.
                Text(
                    text = "[${entity?.characterName ?: ""}] ${entity?.title ?: ""}",
                    color = Palette.service.text100,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
                Text(
                    text = "펀딩 달성 : ${entity?.reward ?: ""}",
                    modifier = Modifier.padding(top = 2.dp),
                    color = Palette.service.text200,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))

                // The creation date goes through the toDate extension. A null createdAt leaves
                // only the label prefix.
                Text(
                    text = "개설 ${entity?.createdAt?.toDate() ?: ""}",
                    modifier = Modifier.padding(top = 2.dp),
                    color = Palette.service.text200,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia)))

                // Both amounts are converted with toFloat, and a missing one becomes 0f. For
                // example, totalAmount 30 and needAmount 100 pass count 30f against totalCount
                // 100f.
                ProgressView(modifier = Modifier.padding(top = 10.dp),
                    count = entity?.totalAmount?.toFloat() ?: 0.0f,
                    totalCount = entity?.needAmount?.toFloat() ?: 0.0f)

                Row(modifier = Modifier.padding(top = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {

                    // This weighted spacer takes all leftover width, which pushes the amount label
                    // to the right edge even though the arrangement is Start.
                    Spacer(modifier = Modifier.weight(1.0f))

                    // Each side is formatted with replaceComma on its own, so a null amount leaves
                    // that side of the slash empty.
                    Text(text = "${entity?.totalAmount?.replaceComma() ?: ""}/${entity?.needAmount?.replaceComma() ?: ""} 표",
                        color = Palette.service.text100,
                        fontSize = 11.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                    )
                }
            }
        }
    }
}
