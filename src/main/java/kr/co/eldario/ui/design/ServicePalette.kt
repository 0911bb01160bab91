/*
 * Groups the app's named Compose colors into one immutable value that can be passed around whole
 * and copied with single colors changed.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

/**
 * Omitting hashTag gives it the border color, since its default value reads the border argument.
 */
data class ServicePalette(
    val primary: Color,
    val secondary: Color,
    val secondary200: Color,
    val secondary100: Color,
    val accent: Color,
    val red: Color,
    val blue: Color,
    val green: Color,
    val yellow: Color,
    val text100: Color,
    val text200: Color,
    val text300: Color,
    val text400: Color,
    val text500: Color,
    val border: Color,
    val background: Color,
    val background2: Color,
    val ranking100: Color,
    val ranking200: Color,
    val ranking300: Color,
    val searchBackground: Color,
    val voteMe: Color,
    val hashTag: Color = border,
)
