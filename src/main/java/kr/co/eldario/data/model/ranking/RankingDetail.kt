/*
 * Holds one character's ranking detail read from JSON by the Gson serialized names; only the two
 * image fields are declared nullable.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class RankingDetail(
    @SerializedName("characterId")
    val characterId: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("contents")
    val contents: String,
    @SerializedName("profileImage")
    val profileImage: String?,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,
    @SerializedName("totalAmount")
    val totalAmount: Int
)
