/*
 * Carries one funding id across a Parcel, with its key string in the companion. writeToParcel
 * stores the single Int and CREATOR restores it with readInt, so a field added on one side only
 * would break unparceling.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class FundingDetailExtra (
    val fundingId: Int
): Parcelable {

    companion object {
        const val EXTRA_FUNDING_DETAIL = "fundingdetailextra"

        @JvmField val CREATOR: Parcelable.Creator<FundingDetailExtra> = object :
            Parcelable.Creator<FundingDetailExtra> {
            override fun createFromParcel(parcel: Parcel): FundingDetailExtra = FundingDetailExtra(parcel.readInt())
            override fun newArray(size: Int): Array<FundingDetailExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write values in the same order that createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fundingId)
    }

}
