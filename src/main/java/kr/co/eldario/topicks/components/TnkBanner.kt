/*
 * Hosts an ad banner view in Compose, building it with the given placement id and loading it once
 * when the view is created.
 */
package kr.co.eldario.topicks.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.BannerAdView

@Composable
fun TnkBanner(
    modifier: Modifier = Modifier,
    placementid: String,
    listener: AdListener
) {
    AndroidView(
        factory = { context ->
            BannerAdView(context, placementid).apply {
                // The listener is set before load() so that load callbacks can reach it.
                setListener(listener)
                load()
            }
        },
        modifier = modifier
    )
}
