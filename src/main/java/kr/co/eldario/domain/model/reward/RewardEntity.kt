/*
 * Holds one integer earnAmount, which Gson maps from the JSON key "earnAmount".
 */
package kr.co.eldario.domain.model.reward

import com.google.gson.annotations.SerializedName

data class RewardEntity (
    @SerializedName("earnAmount")
    val earnAmount: Int
)
