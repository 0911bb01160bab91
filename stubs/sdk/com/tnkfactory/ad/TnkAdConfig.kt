// Stand-in for the Tnk ad SDK (its settings), whose ad server can't be had here.
package com.tnkfactory.ad

import android.view.ViewGroup
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import kotlin.reflect.KClass

object TnkAdConfig {
    /** Per placement id: the class of its items and of the layout that holds them. */
    internal val placementLayouts = HashMap<String, Pair<KClass<out TnkAdListBasicItem>, KClass<out ViewGroup>>>()

    fun setPlacementLayout(placementId: String, item: KClass<out TnkAdListBasicItem>, layout: KClass<out ViewGroup>) {
        placementLayouts[placementId] = item to layout
    }
}
