/*
 * Holds colours for image styling, and both the dark and light instances use cGray300.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.graphics.Color

data class ImagePalette(
    val roundColor: Color
);

val darkImagePalette = ImagePalette(
    roundColor = cGray300,
);

val lightImageTextPalette = ImagePalette(
    roundColor = cGray300,
);
