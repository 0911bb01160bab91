/*
 * Draws one tab header: a 35dp centered title on white above a full-width 2dp underline, with both
 * colors picked by whether this tab is the selected one.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * The caller passes select as the chosen tab index and current as this tab's index. For example,
 * select 1 and current 1 gives text100 text with a primary underline, while any other pair uses
 * text400 for both.
 */
@Composable
fun TabView(title: String, select: Int, current: Int) {
    val text100 = Palette.service.text100
    val text400 = Palette.service.text400
    val primary = Palette.service.primary
    // This holds the same color as text400, so an unselected tab's underline matches its title
    // color.
    val text400Divider = Palette.service.text400

    Text(
        modifier = Modifier
            .height(35.dp)
            .fillMaxWidth()
            .background(Color.White),
        text = title,
        color = if (select == current) text100 else text400,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily(
            Font(R.font.noto_sans_kr_medium_hestia)
        )
    )
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(),
        thickness = 2.dp,
        color = if (select == current) primary else text400Divider
    )
}
