/*
 * Groups the three background colors that a theme supplies.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

data class BackgroundPalette(
    val default: Color,
    val card: Color,
    val black: Color,
)
