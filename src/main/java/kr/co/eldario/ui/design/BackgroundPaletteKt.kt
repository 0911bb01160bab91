@file:JvmName("BackgroundPaletteKt")

package kr.co.eldario.ui.design

val darkBackgroundPalette =
    BackgroundPalette(
        default = CGray900,
        card = CGray800,
        black = CBlack,
    )

/**
 * Same values as darkBackgroundPalette, so both themes share backgrounds.
 */
val lightBackgroundPalette =
    BackgroundPalette(
        default = CGray900,
        card = CGray800,
        black = CBlack,
    )
