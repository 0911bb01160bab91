// Stand-in for the Tnk ad SDK (its interstitial video ad), whose ad server can't be had here: it plays a placeholder
// video and reports the video watched to its end with AdListener.VIDEO_VERIFY_SUCCESS_SELF.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import standin.showPlaceholderVideo

class InterstitialAdItem(private val context: Context, private val placementId: String) : AdItem {
    private var listener: AdListener? = null

    var isLoaded = false
        private set

    fun setListener(listener: AdListener) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isEmpty()) {
                listener?.onError(this, AdError.NO_PLACEMENT)
            } else {
                isLoaded = true
                listener?.onLoad(this)
            }
        }
    }

    fun show(activity: Activity) {
        if (!isLoaded) {
            listener?.onError(this, AdError.NOT_LOADED)
            return
        }
        isLoaded = false
        showPlaceholderVideo(activity, "Tnk video $placementId",
            { listener?.onShow(this) },
            { listener?.onVideoCompletion(this, AdListener.VIDEO_VERIFY_SUCCESS_SELF) },
            { listener?.onClose(this, AdListener.CLOSE_SIMPLE) })
    }
}
