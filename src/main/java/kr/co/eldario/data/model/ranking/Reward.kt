/*
 * Gson model holding title, subTitle and tweetId strings, each read from the same-named JSON key.
 */
package kr.co.eldario.data.model.ranking

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("title")
    val title: String,

    @SerializedName("subTitle")
    val subTitle: String,

    @SerializedName("tweetId")
    val tweetId: String,
)
