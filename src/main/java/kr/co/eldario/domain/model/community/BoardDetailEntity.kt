/*
 * Holds one board post's full details: writer, timestamps, like state and counts, body, hash tags
 * and an optional thumbnail.
 */
package kr.co.eldario.domain.model.community

data class BoardDetailEntity (
    val boardId: Int,
    val writerName: String,
    val writerProfileImage: String?,
    val createdAt: Long,
    val likeOfMe: Boolean,
    val likes: Int,
    val comments: Int,
    val title: String,
    val contents: String,
    val hashTags: List<String>,
    val thumbnailImage: String?,
)
