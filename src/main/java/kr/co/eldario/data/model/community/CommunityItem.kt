/*
 * Holds one row of the board listing as Gson parses it: a post summary with no contents or
 * hashTags.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * boardId matches the key that BoardDetail uses, and likes and comments are Int counts, not lists.
 */
data class CommunityItem(
    @SerializedName("boardId")
    val boardId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("writerName")
    val writerName: String,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("comments")
    val comments: Int
)
