/*
 * Holds the active palette for each group in a mutable singleton that starts on the dark set, and
 * init switches all five groups to the dark or light set together.
 */
package kr.co.eldario.ui.design

object Palette {
    var background: BackgroundPalette = darkBackgroundPalette;
    var text: TextPalette = darkTextPalette;
    var button: ButtonPalette = darkButtonPalette;
    var image: ImagePalette = darkImagePalette;
    var service: ServicePalette = darkServicePalette;

    /**
     * These are plain vars rather than Compose state, so reassigning them does not recompose
     * screens that already read them.
     */
    fun init(darkTheme: Boolean) {
        background = if (darkTheme) darkBackgroundPalette else lightBackgroundPalette;
        text = if (darkTheme) darkTextPalette else lightTextPalette;
        button = if (darkTheme) darkButtonPalette else lightButtonPalette;
        image = if (darkTheme) darkImagePalette else lightImageTextPalette;
        service = if (darkTheme) darkServicePalette else lightServicePalette
    }

}
