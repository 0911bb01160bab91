/*
 * Holds a member's id, name and optional profile image as decoded by Gson from JSON.
 */
package kr.co.eldario.data.model.account

import com.google.gson.annotations.SerializedName

data class MemberProfile(
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("name") val name: String
)
