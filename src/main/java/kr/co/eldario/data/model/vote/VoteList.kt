/*
 * Gson model of one page of ranked vote entries, shaped like VoteHistoryList, with nullable
 * content plus currentPage, size and first and last page flags.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class VoteList(
    @SerializedName("content") val content: List<VoteItem>?,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("first") val first: Boolean,
    @SerializedName("last") val last: Boolean,
)
