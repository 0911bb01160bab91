/*
 * Converts an RKing history page into its domain entity, mapping every entry and copying the
 * paging fields unchanged.
 */
@file:JvmName("RKingHistoryListKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.RKingHistoryListEntity

fun RKingHistoryList.toRKingHistoryList(): RKingHistoryListEntity {
    // A null content yields a null list, not an empty one.
    val list = content?.map {
        it.toRKingHistoryItem()
    }
    return RKingHistoryListEntity (
        content = list,
        currentPage,
        size,
        first,
        last
    )
}
