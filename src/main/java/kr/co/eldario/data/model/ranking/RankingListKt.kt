/*
 * Converts a ranking page to its domain entity, running toRankingItem on each row and copying
 * paging fields; null content stays null.
 */
@file:JvmName("RankingListKt")

package kr.co.eldario.data.model.ranking

import kr.co.eldario.domain.model.ranking.RankingListEntity

fun RankingList.toRankingList(): RankingListEntity {
    val list = content?.map { it.toRankingItem() }
    return RankingListEntity(
        content = list,
        currentPage = currentPage,
        size = size,
        first = first,
        last = last
    )
}
