/*
 * Gson model of one vote history entry; expiredAt and createdAt are nullable Longs, so code
 * reading them must handle null timestamps.
 */
package kr.co.eldario.data.model.vote

import com.google.gson.annotations.SerializedName

data class VoteHistoryItem(
    @SerializedName("voteId") val voteId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: String,
    @SerializedName("expiredAt") val expiredAt: Long?,
    @SerializedName("createdAt") val createdAt: Long?,
    @SerializedName("amount") val amount: Int,
)
