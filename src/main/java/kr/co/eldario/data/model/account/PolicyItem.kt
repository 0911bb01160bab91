/*
 * Holds one policy entry decoded by Gson; only contents may be null.
 */
package kr.co.eldario.data.model.account

import com.google.gson.annotations.SerializedName

data class PolicyItem(
    @SerializedName("policyId") val policyId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("contents") val contents: String?
)
