/*
 * One page of home notices as read by Gson; content is nullable, while the paging fields are not.
 */
package kr.co.eldario.data.model.etc

import com.google.gson.annotations.SerializedName

data class HomeNoticeList(
  @SerializedName("content")
  val content: List<HomeNoticeItem>?,

  @SerializedName("currentPage")
  val currentPage: Int,

  @SerializedName("size")
  val size: Int,

  @SerializedName("first")
  val first: Boolean,

  @SerializedName("last")
  val last: Boolean,
)
