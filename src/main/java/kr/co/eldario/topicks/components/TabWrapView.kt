/*
 * Draws a clickable tab whose underline matches its label's measured width. After layout the label
 * reports its pixel width, which is stored as dp in remembered state, and the underline then
 * recomposes at that width. When select equals current the tab gets text100 text and a primary
 * underline; otherwise it gets text400 text and a transparent underline.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * The whole column, label and underline together, is the click target. tabClick takes no argument,
 * so the caller must know which tab it bound.
 */
@Composable
fun TabWrapView(text: String, select: Int, current: Int, tabClick: () -> Unit) {
    val text100 = Palette.service.text100
    val text400 = Palette.service.text400
    val primary = Palette.service.primary
    val transparent = Color.Transparent
    // Density is read during composition so that the layout callback can convert pixels to dp
    // without a composable call.
    val density = LocalDensity.current
    // Starts at 0.dp, so the underline has no width on the first frame until the text has been
    // measured.
    var textWidth by remember { mutableStateOf<Dp>(0.dp) }

    Column(
        modifier = Modifier.clickable { tabClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because the callback comes after the padding, it sees the width inside the 5dp insets.
        // For example, a Text that takes 50dp yields a 40dp underline, which the column centres
        // under the glyphs.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .height(30.dp)
                .padding(horizontal = 5.dp)
                .background(Color.Transparent)
                .onGloballyPositioned { coordinates ->
                    // 픽셀 단위의 너비를 dp 단위로 변환
                    textWidth = with(density) { coordinates.size.width.toDp() }
                },
            text = text,
            color = if (select == current) text100 else text400,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(
                Font(R.font.noto_sans_kr_medium_hestia)
            )
        )
        // A transparent divider, rather than none, keeps unselected tabs the same 2dp taller, so
        // tabs do not shift when the selection changes.
        HorizontalDivider(
            modifier = Modifier.width(textWidth),
            thickness = 2.dp,
            color = if (select == current) primary else transparent
        )
    }
}
