/*
 * Builds a VoteListEntity from a parsed page by converting each entry with toVoteItem, keeping
 * null content as null and copying the paging fields unchanged.
 */
@file:JvmName("VoteListKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.VoteListEntity

fun VoteList.toVoteList(): VoteListEntity {
    return VoteListEntity(
        content = this.content?.map { it.toVoteItem() },
        currentPage = this.currentPage,
        size = this.size,
        first = this.first,
        last = this.last,
    )
}
