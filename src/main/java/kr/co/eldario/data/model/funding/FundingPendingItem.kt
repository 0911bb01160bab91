/*
 * Gson model for one pending funding entry, with each serialized name matching its property name.
 * Six fields are declared non-null: the id, title, character name, reward and both recommendation
 * counts. The other eleven are nullable, so detail text, images, creator data, amount, recommend
 * flag and timestamp may be missing.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName

/**
 * totalRecommendations and targetNumberOfRecommendations are kept as raw counts; no ratio is
 * computed here, so a target of zero passes through unchanged.
 */
data class FundingPendingItem(

    @SerializedName("fundingId")
    val fundingId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("characterName")
    val characterName: String,

    @SerializedName("reward")
    val reward: String,

    @SerializedName("totalRecommendations")
    val totalRecommendations: Int,

    @SerializedName("targetNumberOfRecommendations")
    val targetNumberOfRecommendations: Int,

    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,

    @SerializedName("fundingContents")
    val fundingContents: String?,

    @SerializedName("contents")
    val contents: String?,

    @SerializedName("precautions")
    val precautions: String?,

    @SerializedName("needAmount")
    val needAmount: Int?,

    @SerializedName("isRecommend")
    val isRecommend: Boolean?,

    @SerializedName("creatorName")
    val creatorName: String?,

    @SerializedName("creatorProfileImage")
    val creatorProfileImage: String?,

    @SerializedName("createdAt")
    val createdAt: Long?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("mapImage")
    val mapImage: String?
)
