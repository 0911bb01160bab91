package kr.co.eldario.topicks.components

import android.webkit.WebViewClient

/**
 * The client given to a pop-up window opened from [WebViewScreen]: its links load inside the
 * pop-up's own view.
 */
object CustomWebViewClient {
    val webViewClientClass = WebViewClient()
}
