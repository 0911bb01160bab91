/*
 * One page of ongoing fundings read by Gson, with the same paging fields as the home notice page.
 */
package kr.co.eldario.data.model.funding

import com.google.gson.annotations.SerializedName

/**
 * Only content is nullable; currentPage, size, first and last are not.
 */
data class FundingOngoingList(
  @SerializedName("content")
  val content: List<FundingOngoingItem>?,

  @SerializedName("currentPage")
  val currentPage: Int,

  @SerializedName("size")
  val size: Int,

  @SerializedName("first")
  val first: Boolean,

  @SerializedName("last")
  val last: Boolean,
)
