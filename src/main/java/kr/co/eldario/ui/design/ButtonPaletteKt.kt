@file:JvmName("ButtonPaletteKt")

package kr.co.eldario.ui.design

val darkButtonPalette =
    ButtonPalette(
        enable = COrange,
        disable = CGray400,
        cancelable = CGray800,
        border = CGray600,
    )

/**
 * Same values as darkButtonPalette, so buttons look alike in both themes.
 */
val lightButtonPalette =
    ButtonPalette(
        enable = COrange,
        disable = CGray400,
        cancelable = CGray800,
        border = CGray600,
    )
