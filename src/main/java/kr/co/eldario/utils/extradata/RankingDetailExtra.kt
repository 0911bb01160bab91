/*
 * Carries one character id through a Parcel, with a key string in the companion. writeToParcel
 * writes the single Int and CREATOR reads it back with readInt, so both must change together if
 * more fields are ever parceled.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class RankingDetailExtra (
    val characterId: Int
): Parcelable {

    companion object {
        const val EXTRA_RANKING_DETAIL = "rankingdetailextra"

        @JvmField val CREATOR: Parcelable.Creator<RankingDetailExtra> = object :
            Parcelable.Creator<RankingDetailExtra> {
            override fun createFromParcel(parcel: Parcel): RankingDetailExtra = RankingDetailExtra(parcel.readInt())
            override fun newArray(size: Int): Array<RankingDetailExtra?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing special such as a file descriptor is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(characterId)
    }

}
