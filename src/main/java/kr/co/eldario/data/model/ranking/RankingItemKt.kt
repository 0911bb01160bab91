/*
 * Maps a parsed ranking row to its domain entity, copying all five fields unchanged.
 */
@file:JvmName("RankingItemKt")

package kr.co.eldario.data.model.ranking

import kr.co.eldario.domain.model.ranking.RankingItemEntity

fun RankingItem.toRankingItem() = RankingItemEntity(
    characterId = characterId,
    rank = rank,
    name = name,
    profileImage = profileImage,
    totalAmount = totalAmount
)
