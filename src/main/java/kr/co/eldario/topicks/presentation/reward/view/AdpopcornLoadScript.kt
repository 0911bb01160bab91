/*
 * Builds a small HTML page that centers a 320 by 50 iframe pointing at an ad mediation page, puts
 * the given advertising ID into the iframe's query string, and loads the page into the supplied
 * WebView.
 */
package kr.co.eldario.topicks.presentation.reward.view

import android.webkit.WebView

fun loadScript(
    webview: WebView,
    adid: String
) {

    // The ${'$'} escape leaves the literal text ${adid} in the raw string, and replace then swaps
    // in the adid argument as given, without URL encoding.
    val htmlTmpl= """  <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body, html {
                        margin: 0;
                        padding: 0;
                        height: 100%;
                        display: flex;
                        justify-content: center;
                        align-items: center;
                    }
                    .container {
                        width: 320px;
                        height: 50px;
                    }
                </style>
            </head>
            <body>
                <div class="container">
                    <iframe class="adpopcorn-ads" src="https://ssp.igaw.io/sdk/html/mediation_v2.html?placement_id=YOUR_PLACEMENT_ID&app_key=YOUR_APP_KEY&adid=${'$'}{adid}&idfa=" width="320" height="50" style="border:none;overflow:hidden;" frameborder="0" scrolling="no"></iframe>
                </div>
            </body>
            </html>""".replace("${'$'}{adid}",adid)

    webview.loadData(htmlTmpl, "text/html", "UTF-8")
}
