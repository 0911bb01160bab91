/*
 * Maps a parsed UserVote onto the domain UserVoteEntity field by field, passing a null
 * todayExpireVoteAmount through unchanged.
 */
@file:JvmName("UserVoteKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.UserVoteEntity

fun UserVote.toUserVote(): UserVoteEntity {
    return UserVoteEntity(
        totalVoteAmount = this.totalVoteAmount,
        todayExpireVoteAmount = this.todayExpireVoteAmount,
    )
}
