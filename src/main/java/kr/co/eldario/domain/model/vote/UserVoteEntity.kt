/*
 * Pairs a required total vote amount with a nullable second amount that callers must null-check.
 */
package kr.co.eldario.domain.model.vote

data class UserVoteEntity(
    val totalVoteAmount: Int,
    val todayExpireVoteAmount: Int?
)
