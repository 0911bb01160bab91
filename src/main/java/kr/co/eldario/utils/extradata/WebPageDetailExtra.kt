/*
 * Carries a title and a url between Android components as a Parcelable, written and read as two
 * strings in that order.
 */
package kr.co.eldario.utils.extradata

import android.os.Parcel
import android.os.Parcelable

/**
 * url holds a web address or, where it doesn't start with http, the page's HTML.
 */
data class WebPageDetailExtra (
    val title: String,
    val url: String
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WebPageDetailExtra> = object :
            Parcelable.Creator<WebPageDetailExtra> {
            override fun createFromParcel(parcel: Parcel): WebPageDetailExtra =
                WebPageDetailExtra(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<WebPageDetailExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

}
