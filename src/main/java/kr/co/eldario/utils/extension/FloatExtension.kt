/*
 * Converts dp to whole pixels using system density, truncating, and formats floats with thousands
 * grouping.
 */
package kr.co.eldario.utils.extension

import android.content.res.Resources

import java.text.DecimalFormat

fun Float.fromDpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Float.replaceComma(): String {
    val formatter = DecimalFormat("###,###")
    return formatter.format(this)
}
