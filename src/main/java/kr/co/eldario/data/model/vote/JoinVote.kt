/*
 * Gson-mapped body carrying a single vote amount read from the JSON key voteAmount.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class JoinVote(
    @SerializedName("voteAmount") val voteAmount: Int,
)
