// Stand-in for the AdPopcorn SSP SDK (its reward video ad), whose ad server can't be had here: it plays a placeholder
// video and reports it played to the end.
package com.igaworks.ssp.part.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import standin.showPlaceholderVideo

class AdPopcornSSPRewardVideoAd(private val context: Context) {
    var placementId: String? = null

    /** Seconds to wait for each ad network: a placeholder needs no wait. */
    var networkScheduleTimeout = 0

    var isReady = false
        private set
    private var listener: IRewardVideoAdEventCallbackListener? = null

    fun setRewardVideoAdEventCallbackListener(listener: IRewardVideoAdEventCallbackListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            val error = AdPopcornSSP.checkReady(placementId)
            if (error != null) {
                listener?.OnRewardVideoAdLoadFailed(error)
            } else {
                isReady = true
                listener?.OnRewardVideoAdLoaded()
            }
        }
    }

    fun showAd() {
        if (!isReady) {
            listener?.OnRewardVideoAdOpenFalied()
            return
        }
        isReady = false
        showPlaceholderVideo(context, "AdPopcorn video $placementId",
            { listener?.OnRewardVideoAdOpened() },
            { listener?.OnRewardVideoPlayCompleted(NETWORK_NO, true) },
            { listener?.OnRewardVideoAdClosed() })
    }

    private companion object {
        /** The ad network that served the video: the placeholder's own. */
        const val NETWORK_NO = 0
    }
}
