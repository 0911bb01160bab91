/*
 * Holds one page of pending funding items with page position flags.
 */
package kr.co.eldario.domain.model.funding

data class FundingPendingListEntity(
    val content: List<FundingPendingItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
