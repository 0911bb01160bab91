/*
 * Holds one page of funding rewards as parsed by Gson, with the page's position and first/last
 * flags alongside the items.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName

data class FundingRewardList(
    @SerializedName("content")
    val content: List<FundingRewardItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
