/*
 * Holds one member entry decoded by Gson from JSON, each field bound to the key named in its
 * annotation.
 */
package kr.co.eldario.data.model.account

import com.google.gson.annotations.SerializedName

data class MemberItem(
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("totalAmount") val totalAmount: Int,
    @SerializedName("rank") val rank: String
)
