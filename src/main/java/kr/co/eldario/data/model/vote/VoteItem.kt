/*
 * Gson model of one ranked entry in a vote list, holding member id, rank, display name, an
 * optional profile image and a total amount.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class VoteItem(
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("rank") val rank: Int,
    @SerializedName("name") val name: String,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("totalAmount") val totalAmount: Int,
)
