/*
 * Turns a CommentList page into CommentListEntity, converting each comment.
 */
@file:JvmName("CommentListKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.CommentListEntity

fun CommentList.toCommentList(): CommentListEntity {
    // The null-aware map leaves commentList null when content is null.
    val commentList = content?.map { it.toCommentItem() }
    // The arguments after content are positional, so they must stay in CommentListEntity's
    // parameter order.
    return CommentListEntity(content = commentList, currentPage, size, first, last)
}
