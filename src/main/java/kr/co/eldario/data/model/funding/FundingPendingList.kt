/*
 * Gson model for one page of pending fundings, holding the items and paging values.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName

/**
 * content is nullable, so a missing list stays distinct from an empty page.
 */
data class FundingPendingList(

    @SerializedName("content")
    val content : List<FundingPendingItem>?,

    @SerializedName("currentPage")
    val currentPage : Int,

    @SerializedName("size")
    val size : Int,

    @SerializedName("first")
    val first : Boolean,

    @SerializedName("last")
    val last : Boolean
)
