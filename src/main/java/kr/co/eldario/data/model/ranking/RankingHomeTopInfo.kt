/*
 * Top-of-home ranking summary parsed by Gson; every field is nullable, and the JSON key
 * thumbnailImage fills thumbnailImageUrl.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class RankingHomeTopInfo(
    @SerializedName("rankingId")
    val rankingId: Int?,
    @SerializedName("deadline")
    val deadline: Long?,
    @SerializedName("characterName")
    val characterName: String?,
    @SerializedName("thumbnailImage")
    val thumbnailImageUrl: String?,
    @SerializedName("reward")
    val reward: Reward?
)
