/*
 * Gson model of one page of vote history: the entries, which may be null, plus currentPage, size
 * and the first and last page flags.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class VoteHistoryList(
    @SerializedName("content") val content: List<VoteHistoryItem>?,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("first") val first: Boolean,
    @SerializedName("last") val last: Boolean,
)
