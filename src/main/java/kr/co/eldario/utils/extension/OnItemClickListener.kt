/*
 * Callback receiving the adapter position and the clicked view of a list item.
 */
package kr.co.eldario.utils.extension

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}
