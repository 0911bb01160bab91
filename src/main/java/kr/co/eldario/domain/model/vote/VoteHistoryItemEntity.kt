/*
 * Immutable vote history record whose timestamps may be null; the companion builds a placeholder
 * instance.
 */
package kr.co.eldario.domain.model.vote

data class VoteHistoryItemEntity(
    val voteId: Int,
    val type: String,
    val content: String,
    val expiredAt: Long?,
    val createdAt: Long?,
    val amount: Int
) {
    companion object {
        fun emptyData(): VoteHistoryItemEntity {
            // The placeholder uses zero id and amount, empty strings and null timestamps.
            return VoteHistoryItemEntity(0,"","",null,null,0)
        }
    }
}
