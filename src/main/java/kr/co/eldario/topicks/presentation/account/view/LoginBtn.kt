/*
 * Draws a full-width, 45dp-tall rounded button showing an icon and a centered label, and runs the
 * caller's callback when it is tapped. Inside the Box, two full-height columns are stacked on top
 * of each other rather than placed side by side. One column holds the icon near the left edge, and
 * the other spans the full width, so the label is centered across the whole button whatever the
 * icon's size. Callers supply a drawable resource id, the label text and the background and text
 * colors.
 */
package kr.co.eldario.topicks.presentation.account.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R

//로그인 버튼 컴포넌트
@Composable
fun LoginBtn(icon: Int, text: String, bgColor: Color, textColor: Color, click: () -> Unit) {
    // Clip comes before background so the color is painted only inside the 8dp rounded corners,
    // and the click ripple is clipped too.
    Box(
        modifier = Modifier
            .height(45.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = bgColor)
            .clickable {
                // Each tap anywhere on the button calls the caller's lambda once.
                click()
            }
    ) {
        // Box children without an alignment overlap at top-start, and fillMaxHeight with Center
        // vertically centers this column's content within the 45dp height.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon must be a valid drawable id, and the empty contentDescription gives the
            // image no accessibility label.
            Image(painter = painterResource(id = icon), contentDescription = "", modifier = Modifier.padding(start = 20.dp))
        }

        // This column overlays the icon column, so the label's centering ignores the icon's width.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // FillMaxWidth plus TextAlign.Center centers the text across the whole button, so long
            // text can run under the icon.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Center
            )
        }
    }
}
