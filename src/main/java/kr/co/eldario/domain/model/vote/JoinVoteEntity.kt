/*
 * Immutable value holding a single integer vote amount.
 */
package kr.co.eldario.domain.model.vote

data class JoinVoteEntity(
    val voteAmount: Int
)
