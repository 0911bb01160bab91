/*
 * Generic server envelope with outcome fields and a payload of type T. responseHandle hands the
 * payload on only when success is true.
 */
package kr.co.eldario.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponseWrapper<T>(
    @SerializedName("success")
    val success : Boolean = false,
    @SerializedName("status")
    val status : Int = 200,
    @SerializedName("code")
    val code : String = "",
    @SerializedName("message")
    val message : String = "",
    @SerializedName("errors")
    val errors : Int = 0,
    @SerializedName("data")
    var data : T
)
