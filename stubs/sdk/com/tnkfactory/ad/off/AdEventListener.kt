// Stand-in for the Tnk ad SDK (the listener of a list ad's events), whose ad server can't be had here.
package com.tnkfactory.ad.off

import com.tnkfactory.ad.off.data.AdListVo

fun interface AdEventListener {
    fun onAdOpened(adVo: AdListVo)
}
