/*
 * Holds one comment from a CommentList page, with Gson binding each property to its JSON key.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * comments (nullable) and content (non-null) are separate keys, and the mapper passes each through
 * unchanged.
 */
data class CommentItem(
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("commentId")
    val commentId: Int,
    @SerializedName("writerName")
    val writerName: String,
    @SerializedName("writerProfileImage")
    val writerProfileImage: String?,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdAt")
    val createdAt: Long
)
