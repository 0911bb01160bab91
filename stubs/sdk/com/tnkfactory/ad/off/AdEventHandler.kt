// Stand-in for the Tnk ad SDK (what runs a list ad), whose ad server can't be had here: the ad's page is a plain screen.
package com.tnkfactory.ad.off

import android.app.Activity
import com.tnkfactory.ad.off.data.AdListVo
import standin.OfferwallActivity

class AdEventHandler(val mActivity: Activity) {
    fun openAd(adVo: AdListVo, listener: AdEventListener) {
        OfferwallActivity.open(mActivity, adVo.title, null)
        listener.onAdOpened(adVo)
    }
}
