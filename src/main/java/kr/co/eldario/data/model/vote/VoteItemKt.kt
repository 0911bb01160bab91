/*
 * Copies a parsed VoteItem field by field into a VoteItemEntity, and toVoteList uses it for each
 * entry of a vote page.
 */
@file:JvmName("VoteItemKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.VoteItemEntity

fun VoteItem.toVoteItem(): VoteItemEntity {
    return VoteItemEntity(
        memberId = this.memberId,
        rank = this.rank,
        name = this.name,
        profileImage = this.profileImage,
        totalAmount = this.totalAmount,
    )
}
