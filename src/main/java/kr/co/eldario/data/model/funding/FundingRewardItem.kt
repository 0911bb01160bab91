/*
 * Gson model for one funding reward; only mapImage and address are nullable, while precautions and
 * needAmount are non-null, unlike the same fields in FundingPendingItem.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName

data class FundingRewardItem(

    @SerializedName("rewardId")
    val rewardId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("mapImage")
    val mapImage: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("precautions")
    val precautions: String,

    @SerializedName("needAmount")
    val needAmount: Int
)
