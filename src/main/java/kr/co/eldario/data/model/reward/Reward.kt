/*
 * Gson model carrying one integer, earnAmount, read from the same-named JSON key.
 */
package kr.co.eldario.data.model.reward

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("earnAmount")
    val earnAmount: Int,
)
