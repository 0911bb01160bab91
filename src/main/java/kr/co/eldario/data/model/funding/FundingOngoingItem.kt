/*
 * Gson model of one ongoing funding read from JSON, converted to its domain entity field by field
 * in FundingOngoingItemKt.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName
import kr.co.eldario.data.model.account.MemberItem

/**
 * The seven properties from fundingId through needAmount are non-nullable, and the other seven may
 * be null and pass through the conversion as null.
 */
data class FundingOngoingItem(
  @SerializedName("fundingId")
  val fundingId: Int,

  @SerializedName("thumbnailImage")
  val thumbnailImage: String,

  @SerializedName("title")
  val title: String,

  @SerializedName("characterName")
  val characterName: String,

  @SerializedName("reward")
  val reward: String,

  @SerializedName("totalAmount")
  val totalAmount: Int,

  @SerializedName("needAmount")
  val needAmount: Int,

  @SerializedName("members")
  val members: List<MemberItem>?,

  @SerializedName("contents")
  val contents: String?,

  @SerializedName("createdAt")
  val createdAt: Long?,

  @SerializedName("precautions")
  val precautions: String?,

  @SerializedName("address")
  val address: String?,

  @SerializedName("mapImage")
  val mapImage: String?,

  @SerializedName("noticeId")
  val noticeId: Int?,
)
