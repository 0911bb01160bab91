/*
 * Gson model with a single string read from the JSON key resultType.
 */
package kr.co.eldario.data.model.etc

import com.google.gson.annotations.SerializedName

data class Versions(
  @SerializedName("resultType")
  val resultType: String,
)
