/*
 * Groups the four button colors: enabled, disabled, cancelable fill and border.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

data class ButtonPalette(
    val enable: Color,
    val disable: Color,
    val cancelable: Color,
    val border: Color,
)
