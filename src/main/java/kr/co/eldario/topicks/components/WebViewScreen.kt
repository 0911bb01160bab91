package kr.co.eldario.topicks.components

import android.app.Dialog
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows either a URL or inline HTML. Either argument may be null, and when both are null nothing
 * is loaded.
 */
@Composable
fun WebViewScreen(url: String?, htmlContent: String?) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    javaScriptEnabled = true

                    // 멀티 윈도우 관련 설정 (e.g. 팝업/새창)
                    setSupportMultipleWindows(true)
                    // Together with setSupportMultipleWindows(true), this makes window.open reach
                    // onCreateWindow below instead of replacing the current page.
                    javaScriptCanOpenWindowsAutomatically = true

                    // 콘텐츠 표시와 관련된 설정
                    loadWithOverviewMode = true // 콘텐츠를 화면 너비에 맞게 축소
                    // With useWideViewPort on, the page's viewport meta tag is honored, and
                    // loadWithOverviewMode then starts the page zoomed out to fit the width.
                    useWideViewPort = true

                    builtInZoomControls = true // 확대/축소 컨트롤러 제공/미제공 ( + 코드 설정 필요시)

                    // 웹뷰 캐쉬 처리
                    cacheMode = WebSettings.LOAD_NO_CACHE

                    // Local Storage, Session Storage 사용(기본 : false)
                    domStorageEnabled = true // 로컬 스토리지 사용

                    displayZoomControls = true // 확대/축소 컨트롤러 제공/미제공 ( + 코드 설정 X)

                    // 컨텐츠 접근 차단
                    allowContentAccess = false
                    this.setGeolocationEnabled(true)

                    // 별다른 명시적인 사용자 제스처(예를 들어 클릭 등)를 요구하지 않으면 미디어(파일 오디오)가 자동 재생되도록 설정
                    mediaPlaybackRequiresUserGesture = false

                    safeBrowsingEnabled = true

                    // 파일 접근 차단
                    allowFileAccess = false
                }

                fitsSystemWindows = true

                webChromeClient = object : WebChromeClient() {
                    // 팝업 생성을 처리할 메서드
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                    ): Boolean {
                        // The popup gets its own client and its own JavaScript setting, since it
                        // inherits nothing from this view's settings.
                        val newWebView = WebView(context).apply {
                            webViewClient = CustomWebViewClient.webViewClientClass
                            settings.javaScriptEnabled = true
                        }

                        val dialog = Dialog(context).apply {
                            setContentView(newWebView)
                            window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                            window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        // When the popup page calls window.close(), the dialog hosting it is
                        // dismissed.
                        newWebView.webChromeClient = object : WebChromeClient() {
                            override fun onCloseWindow(window: WebView?) {
                                dialog.dismiss()
                            }
                        }

                        (resultMsg!!.obj as WebView.WebViewTransport).webView = newWebView
                        // Handing the new view through the transport and sending the message is
                        // what lets the popup page load into it.
                        resultMsg.sendToTarget()
                        dialog.show()

                        return true
                    }
                }
                // URL 또는 HTML 콘텐츠 로딩
                url?.let {
                    loadUrl(it)
                }
                htmlContent?.let {
                    // A null base URL makes the HTML load as about:blank, so relative links and
                    // resources inside it don't resolve.
                    loadDataWithBaseURL(
                        null,
                        it,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        },
        modifier = Modifier.fillMaxSize()
    ) { view ->
        // This block can be used to update the view if needed

        url?.let {
            // This update block runs right after factory and again on recomposition. When both url
            // and content are set, the HTML load is issued after the URL load.
            view.loadUrl(it)
        }
        htmlContent?.let {
            view.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null
            )
        }
    }
}
