// Stand-in for the IVE offerwall SDK, whose server can't be had here: it keeps the user's profile (the SDK's own
// UserProfile) and opens the offerwall as a plain screen.
package kr.mibemex.offerwall_sdk

import android.app.Activity
import kr.mibemex.offerwall_sdk.profile.UserProfile
import standin.OfferwallActivity

object IveOfferwall {
    enum class Sex { MALE, FEMALE, UNKNOWN }

    /** Made from a user id alone, so age and sex are unknown. */
    class UserData(val userId: String) {
        val age = 0
        val sex = Sex.UNKNOWN
    }

    /** Does nothing without an activity. */
    @JvmStatic
    fun openActivity(activity: Activity?, userData: UserData) {
        activity ?: return
        val profile = UserProfile.getInstance()
        profile.applyUserData(activity, userData)
        OfferwallActivity.open(activity, "IVE offerwall", profile.getUserId(activity))
    }
}
