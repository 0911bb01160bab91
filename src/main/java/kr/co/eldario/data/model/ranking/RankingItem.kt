/*
 * One row of a ranking list from JSON, with fewer fields than RankingDetail; only profileImage is
 * nullable.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class RankingItem(
    @SerializedName("characterId")
    val characterId: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int
)
