/*
 * Holds a sign-up response decoded by Gson: an access token, its age value and a nested member
 * profile.
 */
package kr.co.eldario.data.model.account

import com.google.gson.annotations.SerializedName

data class SignUp(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("accessTokenAge") val accessTokenAge: Int,
    @SerializedName("memberProfile") val memberProfile: MemberProfile
)
