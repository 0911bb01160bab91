/*
 * Converts a parsed CommentItem into CommentItemEntity for the domain layer.
 */
@file:JvmName("CommentItemKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.CommentItemEntity

/**
 * A field-for-field copy; toCommentList calls it once for each item of a page.
 */
fun CommentItem.toCommentItem() = CommentItemEntity(
    comments = comments,
    commentId = commentId,
    writerName = writerName,
    writerProfileImage = writerProfileImage,
    content = content,
    createdAt = createdAt
)
