// Stand-in for the Tnk ad SDK (the paged layout of a placement list), whose ad server can't be had here: a plain
// vertical list holding one page of ads.
package com.tnkfactory.ad.basic

import android.content.Context
import android.widget.LinearLayout

class PlacementViewPagerLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
