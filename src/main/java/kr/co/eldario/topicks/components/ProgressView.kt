/*
 * Draws a progress bar: a full-width, 10dp-high track clipped to rounded corners and filled with
 * backGround, with a primary-colored rounded bar painted over it in proportion to count out of
 * totalCount.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.eldario.ui.design.Palette

@Composable
fun ProgressView(
    modifier: Modifier = Modifier,
    count : Float,
    totalCount : Float,
    isCorner : Boolean = true,
    backGround : Color = Palette.service.text500
){
    // One radius serves both the track clip and the bar, so turning isCorner off squares both.
    val corner = if(isCorner) 12.dp else 0.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp) //TODO. 적당한 높이 변수명 확인/변경 필요
            .clip(RoundedCornerShape(corner))
            .background(backGround)
    ) {
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .fillMaxWidth()
        ) {
            // Bar width is the track width times count/totalCount, so a 300px track at 3 of 4
            // gives 225px; any part of a larger ratio is cut off by the Box clip.
            val width = size.width * (count / totalCount)
            drawRoundRect(
                color = Palette.service.primary,
                size = Size(width, size.height),
                cornerRadius = CornerRadius(corner.toPx())
            )
        }
    }
}
