/*
 * Copies a parsed page into a RankingSearchEntity, field for field.
 */
@file:JvmName("RankingSearchKt")

package kr.co.eldario.data.model.ranking

import kr.co.eldario.domain.model.ranking.RankingSearchEntity

fun RankingSearch.toRankingSearch() = RankingSearchEntity(
    content = content?.map { it.toRankingItem() },
    currentPage = currentPage,
    size = size,
    first = first,
    last = last,
)
