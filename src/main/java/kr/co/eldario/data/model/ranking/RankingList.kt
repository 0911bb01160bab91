/*
 * Holds one page of ranking rows as parsed by Gson, with the page's position and first/last flags.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class RankingList(
    @SerializedName("content")
    val content: List<RankingItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
