// Stand-in for the Tnk ad SDK (the base of a placement list item), whose ad server can't be had here. A click asks,
// through the SDK's check-run dialog, before the ad opens.
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.dialog.CheckRunDialog
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.GroupieViewHolder

abstract class TnkAdListBasicItem {
    lateinit var adItem: AdListVo
    internal lateinit var handler: AdEventHandler
    internal lateinit var listener: AdEventListener

    /** The item's view, set by [bind]. */
    lateinit var root: View
    var titleView: TextView? = null

    abstract fun getLayout(): Int

    open fun bind(viewHolder: GroupieViewHolder, position: Int) {
        root = viewHolder.itemView
        titleView = root.findViewById(R.id.com_tnk_off_item_title)
    }

    open fun onItemClick() {
        CheckRunDialog(handler, adItem, listener).show()
    }
}
