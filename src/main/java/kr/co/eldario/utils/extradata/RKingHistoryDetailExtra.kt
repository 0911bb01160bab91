/*
 * Parcels a board id, a title and a creation time, and its companion holds the key string used
 * with it. Writing and reading share one fixed order, Int, String, Long, so a field added on one
 * side must be added at the same place on the other.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class RKingHistoryDetailExtra (
    val boardId: Int,
    val title: String,
    val createdAt: Long
): Parcelable {

    companion object {
        const val EXTRA_RKING_HISTORY_DETAIL = "rkinghistorydetailextra"

        @JvmField val CREATOR: Parcelable.Creator<RKingHistoryDetailExtra> = object :
            Parcelable.Creator<RKingHistoryDetailExtra> {
            // The !! rejects a null title with NullPointerException, since the constructor takes a
            // non-null String.
            override fun createFromParcel(parcel: Parcel): RKingHistoryDetailExtra =
                RKingHistoryDetailExtra(parcel.readInt(), parcel.readString()!!, parcel.readLong())
            override fun newArray(size: Int): Array<RKingHistoryDetailExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boardId)
        parcel.writeString(title)
        parcel.writeLong(createdAt)
    }

}
