/*
 * Defines dark and light background palettes with the same colors, so switching theme leaves
 * backgrounds unchanged.
 */
@file:JvmName("BackgroundPaletteKt")

package kr.co.eldario.ui.design

val darkBackgroundPalette =
    BackgroundPalette(
        default = cGray900,
        card = cGray800,
        black = cBlack,
    )

val lightBackgroundPalette =
    BackgroundPalette(
        default = cGray900,
        card = cGray800,
        black = cBlack,
    )
