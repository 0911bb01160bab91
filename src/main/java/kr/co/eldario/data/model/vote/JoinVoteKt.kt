/*
 * Converts the Gson-parsed JoinVote into the domain JoinVoteEntity by copying its one amount
 * field.
 */
@file:JvmName("JoinVoteKt")

package kr.co.eldario.data.model.vote

import kr.co.eldario.domain.model.vote.JoinVoteEntity

fun JoinVote.toJoinVote(): JoinVoteEntity {
    return JoinVoteEntity(
        voteAmount = this.voteAmount
    )
}
