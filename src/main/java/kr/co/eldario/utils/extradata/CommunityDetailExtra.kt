/*
 * Packs a board id, a title and a creation time into a Parcel, and CREATOR rebuilds them. The
 * reader takes Int, String and Long in exactly the order writeToParcel writes them, so reordering
 * only one side would misread every value after that point.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class CommunityDetailExtra (
    val boardId: Int,
    val title: String,
    val createdAt: Long
): Parcelable {

    companion object {
        const val EXTRA_COMMUNITY_DETAIL = "communitydetailextra"

        @JvmField val CREATOR: Parcelable.Creator<CommunityDetailExtra> = object :
            Parcelable.Creator<CommunityDetailExtra> {
            // The !! throws NullPointerException if the parceled title is null, because title is
            // non-nullable.
            override fun createFromParcel(parcel: Parcel): CommunityDetailExtra =
                CommunityDetailExtra(parcel.readInt(), parcel.readString()!!, parcel.readLong())
            override fun newArray(size: Int): Array<CommunityDetailExtra?> = arrayOfNulls(size)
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
