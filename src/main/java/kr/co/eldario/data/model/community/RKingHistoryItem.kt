/*
 * Holds one RKing history entry as Gson reads it, with each field bound to its JSON key.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

data class RKingHistoryItem(
    @SerializedName("boardId")
    val boardId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("createdAt")
    val createdAt: Long
)
