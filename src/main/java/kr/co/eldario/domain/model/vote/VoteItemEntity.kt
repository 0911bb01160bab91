/*
 * Immutable ranked entry with a member id, a name, an optional image and a total amount.
 */
package kr.co.eldario.domain.model.vote

data class VoteItemEntity(
    val memberId: Int,
    val rank: Int,
    val name: String,
    val profileImage: String?,
    val totalAmount: Int
) {
    companion object {
        fun emptyData(): VoteItemEntity {
            // The placeholder has zero id, rank and total, an empty name and no image.
            return VoteItemEntity(0,0,"",null,0)
        }
    }
}
