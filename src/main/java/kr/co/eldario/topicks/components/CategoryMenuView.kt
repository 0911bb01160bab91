/*
 * Draws one tappable rounded chip for a category name, changing its background and text color by
 * the selected flag and passing taps to the caller's click lambda.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * Keeps no state: the caller decides which chip is selected and must pass a new selected value,
 * since a tap only calls click.
 */
@Composable
fun CategoryMenuView(
    name: String,
    selected: Boolean,
    click: () -> Unit
) {
    // Padding comes first, so the 5dp gap sits outside the border; clip precedes background and
    // clickable, keeping the fill and the touch area within the 17dp corners.
    Column(
        modifier = Modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(17.dp))
            .background(if (selected) Palette.service.text200 else Palette.service.background)
            .border(1.dp, Palette.service.border, RoundedCornerShape(17.dp))
            .clickable { click() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // White text goes with the selected fill and text100 with the plain background, so both
        // colors switch together.
        Text(
            text = name,
            modifier = Modifier
                .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 5.dp),
            color = if(selected) Color.White else Palette.service.text100,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
            textAlign = TextAlign.Center
        )
    }
}
