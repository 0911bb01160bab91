/*
 * Copies an RKing history item's id, title and creation time, field for field, into its domain
 * entity.
 */
@file:JvmName("RKingHistoryItemKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.RkingHistoryItemEntity

fun RKingHistoryItem.toRKingHistoryItem(): RkingHistoryItemEntity {
    return RkingHistoryItemEntity(
        boardId = boardId,
        title = title,
        createdAt = createdAt
    )
}
