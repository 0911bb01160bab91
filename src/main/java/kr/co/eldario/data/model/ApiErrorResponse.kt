/*
 * Holds a JSON error body from the server. Absent fields fall back to false, 0 or empty text.
 */
package kr.co.eldario.data.model

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse (
    @SerializedName("success") val success : Boolean = false,
    @SerializedName("status") val status : Int = 0,
    @SerializedName("code") val code : String = "",
    @SerializedName("message") val message : String = ""
)
