/*
 * Carries a single board id across a Parcel, with a string key kept in the companion beside it.
 * writeToParcel writes the one Int and CREATOR reads it back with readInt, so both sides must
 * change together if fields are added.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

data class CommentDetailExtra (
    val boardId: Int
): Parcelable {

    companion object {
        const val EXTRA_COMMENT_DETAIL = "commentdetailextra"

        @JvmField val CREATOR: Parcelable.Creator<CommentDetailExtra> = object :

            Parcelable.Creator<CommentDetailExtra> {
            override fun createFromParcel(parcel: Parcel): CommentDetailExtra = CommentDetailExtra(parcel.readInt())
            override fun newArray(size: Int): Array<CommentDetailExtra?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boardId)
    }

}
