/*
 * Defines dark and light TextPalette instances, mapping each text role to a shared color constant.
 */
@file:JvmName("TextPaletteKt")

package kr.co.eldario.ui.design

/**
 * Both palettes take success and error from the status colors and use cGray500 for disabled text.
 */
val darkTextPalette: TextPalette =
    TextPalette(
        primary = cBlack,
        secondary = cGray400,
        tertiary = cGray300,
        disable = cGray500,
        success = cStatusFine,
        error = cStatusError,
    )

val lightTextPalette: TextPalette =
    TextPalette(
        primary = cBlack,
        secondary = cGray400,
        tertiary = cGray300,
        disable = cGray500,
        success = cStatusFine,
        error = cStatusError,
    )
