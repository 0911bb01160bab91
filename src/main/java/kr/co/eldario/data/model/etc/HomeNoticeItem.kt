/*
 * Gson model of one home notice; each property reads the JSON key named in its annotation.
 */
package kr.co.eldario.data.model.etc

import com.google.gson.annotations.SerializedName

data class HomeNoticeItem(
  @SerializedName("noticeId")
  val noticeId: Int,

  @SerializedName("type")
  val type: String,

  @SerializedName("thumbnailImage")
  val thumbnailImage: String?,

  @SerializedName("contents")
  val contents: String,
)
