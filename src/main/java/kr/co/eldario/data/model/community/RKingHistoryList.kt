/*
 * Holds one page of RKing history entries parsed by Gson, with the page index, size and first/last
 * flags.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

data class RKingHistoryList(
    @SerializedName("content")
    val content: List<RKingHistoryItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
