/*
 * Sends a Funding.FundingType through a Parcel by its enum constant name rather than by ordinal.
 * writeToParcel stores fundingType.name and CREATOR turns that string back into a constant with
 * valueOf.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable
import kr.co.eldario.ui.enums.Funding

data class FundingSearchExtra (
    val fundingType: Funding.FundingType
): Parcelable {

    companion object {
        const val EXTRA_SEARCH_DETAIL = "fundingsearchextra"

        @JvmField val CREATOR: Parcelable.Creator<FundingSearchExtra> = object :
            Parcelable.Creator<FundingSearchExtra> {
            // valueOf throws IllegalArgumentException if the stored name matches no current
            // constant, for example after a constant is renamed; a null string fails earlier at
            // the !!.
            override fun createFromParcel(parcel: Parcel): FundingSearchExtra =
                FundingSearchExtra(Funding.FundingType.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<FundingSearchExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundingType.name)
    }

}
