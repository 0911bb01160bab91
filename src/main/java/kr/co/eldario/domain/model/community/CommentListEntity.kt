/*
 * Wraps one page of comments with page index, size and first/last flags; the list itself may be
 * null.
 */
package kr.co.eldario.domain.model.community

data class CommentListEntity(
    val content: List<CommentItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean,
)
