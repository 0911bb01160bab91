/*
 * Copies a notice item's id, title and creation time, field for field, into its domain entity.
 */
@file:JvmName("NoticeItemKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.NoticeItemEntity

fun NoticeItem.toNoticeItem(): NoticeItemEntity {
    return NoticeItemEntity(
        boardId = boardId,
        title = title,
        createdAt = createdAt
    )
}
