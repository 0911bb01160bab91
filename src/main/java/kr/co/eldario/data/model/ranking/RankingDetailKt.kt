/*
 * Maps a parsed ranking detail to its domain entity field for field, with no conversion or
 * defaults applied.
 */
@file:JvmName("RankingDetailKt")

package kr.co.eldario.data.model.ranking

import kr.co.eldario.domain.model.ranking.RankingDetailEntity

fun RankingDetail.toRankingDetail() = RankingDetailEntity(
    characterId = characterId,
    rank = rank,
    name = name,
    contents = contents,
    profileImage = profileImage,
    thumbnailImage = thumbnailImage,
    totalAmount = totalAmount
)
