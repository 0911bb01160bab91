/*
 * Groups six text colors by role into one immutable value.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

data class TextPalette(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val disable: Color,
    val success: Color,
    val error: Color,
)
