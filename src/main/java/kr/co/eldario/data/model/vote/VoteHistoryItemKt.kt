/*
 * Converts one parsed VoteHistoryItem into a VoteHistoryItemEntity by copying every field one to
 * one, and toVoteHistoryList applies it to each entry of a history page.
 */
@file:JvmName("VoteHistoryItemKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity

fun VoteHistoryItem.toVoteHistoryItem(): VoteHistoryItemEntity {
    return VoteHistoryItemEntity(
        voteId = this.voteId,
        type = this.type,
        content = this.content,
        expiredAt = this.expiredAt,
        createdAt = this.createdAt,
        amount = this.amount,
    )
}
