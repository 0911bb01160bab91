/*
 * Draws a tappable, rounded tag with its label on the left and a small delete icon on the right.
 * Both the chip body and the icon call the same onClick, so a caller cannot tell which one was
 * tapped. The default colours come from the shared Palette.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

@Composable
fun TagChip(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.service.border,
    contentColor: Color = Palette.service.text400,
    onClick: () -> Unit = {}
) {
    // Order matters here: the outer 4.dp padding acts as a margin outside the rounded background,
    // so the clickable area matches the visible chip, and the inner 10.dp by 5.dp padding insets
    // the content.
    Box(
        modifier = modifier
            .padding(4.dp)
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(10.dp, 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 15.dp end padding keeps the label clear of the icon, which is placed at the right
        // edge of the same Box.
        Text(
            text = text,
            modifier = Modifier.padding(end = 15.dp),
            color = contentColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.noto_sans_kr_regular_hestia)
            )
        )

        // The 5.dp start padding sits inside the 14.dp size, so the drawn icon is about 9.dp wide.
        Image(
            painter = painterResource(R.drawable.tag_delete),
            contentDescription = "",
            modifier = Modifier
                .size(14.dp)
                .padding(start = 5.dp)
                .align(AbsoluteAlignment.CenterRight)
                .clickable { onClick() }
        )
    }


}
