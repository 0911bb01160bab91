// Stand-in for the Tnk ad SDK (its offerwall), whose ad server can't be had here: the offerwall is a plain screen.
package com.tnkfactory.ad

import android.app.Activity
import com.tnkfactory.ad.basic.AdPlacementView
import standin.OfferwallActivity

class TnkOfferwall(@Suppress("UNUSED_PARAMETER") activity: Activity) {
    private var userName: String? = null

    fun setUserName(userName: String) {
        this.userName = userName
    }

    /** Whether the user is a child: only the ad server would act on it. */
    fun setCOPPA(coppa: Boolean) {
    }

    fun startOfferwallActivity(activity: Activity) {
        OfferwallActivity.open(activity, "Tnk offerwall", userName)
    }

    fun getAdPlacementView(activity: Activity) = AdPlacementView(activity)
}
