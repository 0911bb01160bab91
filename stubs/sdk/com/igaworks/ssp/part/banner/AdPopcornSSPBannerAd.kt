// Stand-in for the AdPopcorn SSP SDK (its banner view), whose ad server can't be had here: it shows a placeholder.
package com.igaworks.ssp.part.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import standin.placeholderView

class AdPopcornSSPBannerAd @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var placementId: String? = null
    private var adSize = AdSize.BANNER_320x50
    private var animType: BannerAnimType? = null
    private var listener: IBannerEventCallbackListener? = null

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    /** A placeholder has nothing new to show on a refresh. */
    fun setRefreshTime(seconds: Int) {
    }

    fun setBannerAnimType(animType: BannerAnimType) {
        this.animType = animType
    }

    /** A placeholder keeps its own background. */
    fun setAutoBgColor(auto: Boolean) {
    }

    fun setBannerEventCallbackListener(listener: IBannerEventCallbackListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            AdPopcornSSP.checkReady(placementId)?.let {
                listener?.OnBannerAdReceiveFailed(it)
                return@post
            }
            val density = resources.displayMetrics.density
            val ad = placeholderView(context, "AdPopcorn banner $placementId")
            ad.setOnClickListener { listener?.OnBannerAdClicked() }
            if (animType == BannerAnimType.FADE_IN) {
                ad.alpha = 0f
                ad.animate().alpha(1f)
            }
            removeAllViews()
            addView(ad, LayoutParams((adSize.width * density).toInt(), (adSize.height * density).toInt()))
            listener?.OnBannerAdReceiveSuccess()
        }
    }
}
