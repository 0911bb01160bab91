/*
 * Holds one page of notices parsed by Gson, with the page index, size and first/last flags.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

data class NoticeList(
    @SerializedName("content")
    val content: List<NoticeItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
