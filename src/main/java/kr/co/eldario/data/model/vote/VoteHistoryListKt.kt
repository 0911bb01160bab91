/*
 * Turns a parsed history page into a VoteHistoryListEntity, mapping each entry with
 * toVoteHistoryItem, so null content stays null rather than becoming an empty list.
 */
@file:JvmName("VoteHistoryListKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.VoteHistoryListEntity

fun VoteHistoryList.toVoteHistoryList(): VoteHistoryListEntity {
    return VoteHistoryListEntity(
        content = this.content?.map { it.toVoteHistoryItem() },
        currentPage = this.currentPage,
        size = this.size,
        first = this.first,
        last = this.last,
    )
}
