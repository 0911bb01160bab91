/*
 * Gson model of a user's vote balance, where the amount expiring today may be absent and is then
 * null.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class UserVote(
    @SerializedName("totalVoteAmount") val totalVoteAmount: Int,
    @SerializedName("todayExpireVoteAmount") val todayExpireVoteAmount: Int?,
)
