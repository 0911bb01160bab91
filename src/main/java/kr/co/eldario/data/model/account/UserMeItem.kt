/*
 * Holds the current member's data decoded by Gson from JSON: identity fields plus three vote and
 * funding totals as Int.
 */
package kr.co.eldario.data.model.account

import com.google.gson.annotations.SerializedName

data class UserMeItem(
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("totalVoteAmount") val totalVoteAmount: Int,
    @SerializedName("totalCumulativeVoteAmount") val totalCumulativeVoteAmount: Int,
    @SerializedName("totalFundingOpenedAmount") val totalFundingOpenedAmount: Int
)
