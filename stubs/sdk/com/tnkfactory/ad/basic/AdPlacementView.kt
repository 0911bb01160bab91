// Stand-in for the Tnk ad SDK (the view of an ad placement list), whose ad server can't be had here: the list holds
// placeholder ads, laid out by the item and layout classes set in TnkAdConfig, and a "more" link.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.GroupieViewHolder

class AdPlacementView(private val activity: Activity) : FrameLayout(activity) {
    private var spanCount = 1
    private var pageRowCount = 1
    private var listener: PlacementEventListener? = null
    private var placementId: String? = null
    private var ads = emptyList<AdListVo>()

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    fun setPageRowCount(pageRowCount: Int) {
        this.pageRowCount = pageRowCount
    }

    fun setPlacementEventListener(listener: PlacementEventListener) {
        this.listener = listener
    }

    /** Loads one page of placeholder ads; a placement without a layout in TnkAdConfig fails to load. */
    fun loadAdList(placementId: String) {
        Handler(Looper.getMainLooper()).post {
            if (placementId !in TnkAdConfig.placementLayouts) {
                listener?.didFailedToLoad(placementId)
                return@post
            }
            this.placementId = placementId
            ads = List(spanCount * pageRowCount) { AdListVo("$placementId-${it + 1}", "$placementId ad ${it + 1}", 10L * (it + 1), "N") }
            listener?.didAdDataLoaded(placementId, null)
        }
    }

    fun showAdList() {
        val (itemClass, layoutClass) = TnkAdConfig.placementLayouts[placementId ?: return] ?: return
        val list = layoutClass.java.getConstructor(android.content.Context::class.java).newInstance(context)
        val eventListener = AdEventListener { listener?.didAdItemClicked(it.appId, it.title) }
        ads.forEachIndexed { position, ad ->
            val item = itemClass.java.getDeclaredConstructor().newInstance()
            item.adItem = ad
            item.handler = AdEventHandler(activity)
            item.listener = eventListener
            val view = LayoutInflater.from(context).inflate(item.getLayout(), list, false)
            item.bind(GroupieViewHolder(view), position)
            list.addView(view)
        }
        list.addView(TextView(context).apply {
            text = "더보기"
            setOnClickListener { listener?.didMoreLinkClicked() }
        })
        removeAllViews()
        addView(list)
    }
}
