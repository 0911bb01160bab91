/*
 * Immutable member record with three separate non-null amount totals, a name and a nullable
 * profileImage.
 */
package kr.co.eldario.domain.model.account

data class UserMeItemEntity(
    val memberId: Int,
    val name: String,
    val profileImage: String?,
    val totalVoteAmount: Int,
    val totalCumulativeVoteAmount: Int,
    val totalFundingOpenedAmount: Int,
)
