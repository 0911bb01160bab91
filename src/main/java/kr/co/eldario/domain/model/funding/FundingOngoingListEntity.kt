/*
 * Holds one page of ongoing funding items, with a nullable list, plus paging flags.
 */
package kr.co.eldario.domain.model.funding

data class FundingOngoingListEntity(
    val content: List<FundingOngoingItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
