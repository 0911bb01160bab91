/*
 * Moves a board id, a title and a creation time through a Parcel and back. createFromParcel must
 * read Int, String, then Long, matching the order writeToParcel uses; any mismatch shifts every
 * later read.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class NoticeDetailExtra (
    val boardId: Int,
    val title: String,
    val createdAt: Long
): Parcelable {

    companion object {
        const val EXTRA_NOTICE_DETAIL = "noticedetailextra"

        @JvmField val CREATOR: Parcelable.Creator<NoticeDetailExtra> = object :
            Parcelable.Creator<NoticeDetailExtra> {
            // A null title in the Parcel makes the !! throw NullPointerException instead of
            // building the object.
            override fun createFromParcel(parcel: Parcel): NoticeDetailExtra =
                NoticeDetailExtra(parcel.readInt(), parcel.readString()!!, parcel.readLong())
            override fun newArray(size: Int): Array<NoticeDetailExtra?> = arrayOfNulls(size)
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
