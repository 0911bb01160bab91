/*
 * Adds item clicks by setting a listener on each child view when it attaches and clearing it on
 * detach.
 */
package kr.co.eldario.utils.extension

import android.view.View

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Position is read at click time, so it follows later adapter changes but can be
            // NO_POSITION while an update is pending.
            view.setOnClickListener { onClickListener.onItemClicked(getChildViewHolder(view).adapterPosition, view) }
        }
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    })
}
