/*
 * Defines dark and light button palettes with the same values: orange when enabled, and grays for
 * the disabled, cancelable and border colors.
 */
@file:JvmName("ButtonPaletteKt")

package kr.co.eldario.ui.design

val darkButtonPalette =
    ButtonPalette(
        enable = cOrange,
        disable = cGray400,
        cancelable = cGray800,
        border = cGray600,
    )

/**
 * Matches darkButtonPalette field for field.
 */
val lightButtonPalette =
    ButtonPalette(
        enable = cOrange,
        disable = cGray400,
        cancelable = cGray800,
        border = cGray600,
    )
