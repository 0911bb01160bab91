/*
 * Holds one board post as Gson parses it, with each property bound to the JSON key in its
 * SerializedName. BoardDetailKt copies it into BoardDetailEntity for the domain layer.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * Only writerProfileImage and thumbnailImage are declared nullable. Every other key, including
 * hashTags, is typed with no null case.
 */
data class BoardDetail(
    @SerializedName("boardId")
    val boardId: Int,
    @SerializedName("writerName")
    val writerName: String,
    @SerializedName("writerProfileImage")
    val writerProfileImage: String?,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("likeOfMe")
    val likeOfMe: Boolean,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("comments")
    val comments: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("contents")
    val contents: String,
    @SerializedName("hashTags")
    val hashTags: List<String>,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?,
)
