/*
 * Builds two ready-made ServicePalette values from top-level colors defined in this package. The
 * file-level JvmName fixes the Java class name through which Java code reaches these properties.
 */
@file:JvmName("ServicePaletteKt")

package kr.co.eldario.ui.design

/**
 * Neither instance passes hashTag, so in both it takes the border color. The voteMe role is filled
 * from voteme.
 */
val darkServicePalette: ServicePalette =
    ServicePalette(
        primary = primary,
        secondary = secondary,
        secondary200 = secondary200,
        secondary100 = secondary100,
        accent = accent,
        red = red,
        blue = blue,
        green = green,
        yellow = yellow,
        text100 = text100,
        text200 = text200,
        text300 = text300,
        text400 = text400,
        text500 = text500,
        border = border,
        background = background,
        background2 = background2,
        ranking100 = ranking100,
        ranking200 = ranking200,
        ranking300 = ranking300,
        searchBackground = searchBackground,
        voteMe = voteme,
    )

/**
 * Each property is created once, when this file's class is first loaded, and the same instance is
 * then returned to every reader.
 */
val lightServicePalette: ServicePalette =
    ServicePalette(
        primary = primary,
        secondary = secondary,
        secondary200 = secondary200,
        secondary100 = secondary100,
        accent = accent,
        red = red,
        blue = blue,
        green = green,
        yellow = yellow,
        text100 = text100,
        text200 = text200,
        text300 = text300,
        text400 = text400,
        text500 = text500,
        border = border,
        background = background,
        background2 = background2,
        ranking100 = ranking100,
        ranking200 = ranking200,
        ranking300 = ranking300,
        searchBackground = searchBackground,
        voteMe = voteme,
    )
