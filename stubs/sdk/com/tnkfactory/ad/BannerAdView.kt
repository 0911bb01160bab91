// Stand-in for the Tnk ad SDK (its banner view), whose ad server can't be had here: it shows a placeholder.
package com.tnkfactory.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import standin.placeholderView

class BannerAdView private constructor(context: Context, attrs: AttributeSet?, private val placementId: String?) :
    FrameLayout(context, attrs), AdItem {

    constructor(context: Context, placementId: String) : this(context, null, placementId)

    /** From a layout: it has no placement id, so it reports [AdError.NO_PLACEMENT] on load. */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, null)

    private var listener: AdListener? = null

    fun setListener(listener: AdListener) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isNullOrEmpty()) {
                listener?.onError(this, AdError.NO_PLACEMENT)
                return@post
            }
            removeAllViews()
            addView(placeholderView(context, "Tnk banner $placementId"))
            listener?.onLoad(this)
            listener?.onShow(this)
        }
    }
}
