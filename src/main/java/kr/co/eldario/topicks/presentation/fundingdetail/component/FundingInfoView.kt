/*
 * Renders two collapsible sections for a funding item: one shows the entity's precautions text,
 * the other loads its map image. Each header row flips its own local boolean on tap, and that flag
 * both turns the arrow icon and decides whether the section body is composed. The two sections
 * start collapsed and open independently of each other. A null entity still shows both headers,
 * with an empty text body and a null image model.
 */
package kr.co.eldario.topicks.presentation.fundingdetail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.RotatingArrow
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

@Composable
fun FundingInfoView(
    entity: FundingOngoingItemEntity?
){
    // Kept across recompositions by remember but not saved across configuration changes, so both
    // sections collapse again when the screen is recreated.
    var contentOpen by remember{mutableStateOf(false)}
    // Controls the second, map-image section; the precautions text is governed by contentOpen.
    var precautionOpen by remember{mutableStateOf(false)}
    Column(
        modifier = Modifier
            .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)
            .padding(top = 15.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The whole row is clickable, so tapping the title toggles the section just as tapping the
        // arrow does.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { contentOpen = !contentOpen },
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = "안내사항",
                color = Palette.service.text100,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
            )
            // The weighted spacer takes all leftover width, pushing the arrow to the row's end
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            RotatingArrow(contentOpen)
        }
        // The body is added to or removed from composition rather than hidden, so a collapsed
        // section takes no space.
        if (contentOpen) {
            // A null entity or null precautions falls back to an empty string, so the opened
            // section shows no text.
            Text(
                text = entity?.precautions ?: "",
                modifier = Modifier.padding(top = 5.dp),
                color = Palette.service.text200,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
            )
        }
        // Padding comes before clickable, so the 10dp gap above the row is outside the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable { precautionOpen = !precautionOpen },
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = "광고위치 안내",
                color = Palette.service.text100,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
            )
            Spacer(modifier = Modifier.weight(1f))
            RotatingArrow(precautionOpen)
        }
        if (precautionOpen) {
            // FillWidth scales the image to the column's width while keeping its aspect ratio, so
            // its height follows the loaded image.
            AsyncImage(
                model = entity?.mapImage,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
