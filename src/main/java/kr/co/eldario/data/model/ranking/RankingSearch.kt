/*
 * Holds one Gson-parsed page: content may be null, and currentPage, size, first and last locate
 * the page.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class RankingSearch(
    @SerializedName("content")
    val content: List<RankingItem>?,

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("size")
    val size: Int,

    @SerializedName("first")
    val first: Boolean,

    @SerializedName("last")
    val last: Boolean,
)
