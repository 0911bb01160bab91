/*
 * Bundles three ids into one Parcelable, each defaulting to 0 so a caller can set only the one it
 * needs. All three are always written and read as Ints in rankingId, characterId, fundingId order,
 * so an id that was never set arrives as 0.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class VoteDetailExtra (
    val rankingId: Int = 0,
    val characterId: Int = 0,
    val fundingId: Int = 0
): Parcelable {

    companion object {
        const val EXTRA_VOTE_DETAIL = "votedetailextra"

        @JvmField val CREATOR: Parcelable.Creator<VoteDetailExtra> = object :
            Parcelable.Creator<VoteDetailExtra> {
            override fun createFromParcel(parcel: Parcel): VoteDetailExtra =
                VoteDetailExtra(parcel.readInt(), parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<VoteDetailExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the three readInt calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rankingId)
        parcel.writeInt(characterId)
        parcel.writeInt(fundingId)
    }

}
