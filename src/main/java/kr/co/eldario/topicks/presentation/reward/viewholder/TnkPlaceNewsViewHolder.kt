/*
 * Binds a TNK ad list row with its own layout: a white background, the ad title, a point amount
 * labelled 표, and a dimmed completed state for paid items. The lookup helpers find views by TNK
 * resource ids under root, and bind uses them.
 */
package kr.co.eldario.topicks.presentation.reward.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.xwray.groupie.GroupieViewHolder

import kr.co.eldario.topicks.R
import kr.co.eldario.utils.extension.replaceComma

open class TnkPlaceNewsViewHolder : TnkAdListBasicItem() {

    /**
     * Only the reward layout and completed label lookups are nullable, so bind can skip them when
     * the layout lacks those ids.
     */
    fun getRewardLayout(): LinearLayout? {
        return root.findViewById(com.tnkfactory.ad.R.id.com_tnk_off_detail_ll_reward)
    }

    fun getNewsComplete(): TextView? {
        return root.findViewById(com.tnkfactory.ad.R.id.com_tnk_off_news_complete)
    }

    fun getPointIcon(): ImageView {
        return root.findViewById(com.tnkfactory.ad.R.id.com_tnk_off_item_unit_icon)
    }

    fun getPointTxt(): TextView {
        return root.findViewById(com.tnkfactory.ad.R.id.com_tnk_off_item_point)
    }


    fun getImageView(): ImageView {
        return root.findViewById(com.tnkfactory.ad.R.id.com_tnk_off_item_image)
    }

    /**
     * The base binding runs first, so the settings below take effect over anything it applied to
     * the same views.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        viewHolder.itemView.setBackgroundColor(Color.WHITE)

        if (titleView != null) {
            titleView!!.setText(adItem.title)
        }

        getPointIcon().visibility = View.GONE
        var unit: Int = adItem.pointAmount.toInt()
        // The amount is converted to Int before replaceComma formats it.
        getPointTxt().setText(unit.replaceComma()+"표")

        // Items already paid out are dimmed and show the completed label instead of the reward
        if (adItem.payYn == "Y") {
            viewHolder.itemView.alpha = 0.5f
            getNewsComplete()?.visibility = View.VISIBLE
            getRewardLayout()?.visibility = View.GONE
        } else {
            // Each property set in the paid branch is reset here, because recycled holders could
            // otherwise keep a dimmed look.
            viewHolder.itemView.alpha = 1.0f
            getNewsComplete()?.visibility = View.GONE
            getRewardLayout()?.visibility = View.VISIBLE
        }
        // Setting the listener replaces any earlier one on the item view.
        viewHolder.itemView
            .setOnClickListener {
                onItemClick()
            }
    }

    override fun getLayout() = R.layout.item_tnkplacenews
}
