// Stand-in for groupie (com.github.lisawray.groupie), which the registry here doesn't serve: its view holder.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
