/*
 * Maps a CommunityItem listing row onto CommunityItemEntity.
 */
@file:JvmName("CommunityItemKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.CommunityItemEntity

/**
 * Copies each of the six fields by name, without any change.
 */
fun CommunityItem.toCommunityItem() = CommunityItemEntity(
    boardId = boardId,
    title = title,
    writerName = writerName,
    createdAt = createdAt,
    likes = likes,
    comments = comments
)
