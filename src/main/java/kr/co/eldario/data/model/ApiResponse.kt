/*
 * Maps a server reply that has outcome fields but no data payload. Code and message may arrive
 * null.
 */
package kr.co.eldario.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("success")
    val success : Boolean = false,
    @SerializedName("status")
    val status : Int = 200,
    @SerializedName("code")
    val code : String?,
    @SerializedName("message")
    val message : String?,
    @SerializedName("errors")
    val errors : Int = 0
)
