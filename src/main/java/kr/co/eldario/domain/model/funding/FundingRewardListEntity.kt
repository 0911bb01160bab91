/*
 * Holds one page of funding rewards; content may be null.
 */
package kr.co.eldario.domain.model.funding

data class FundingRewardListEntity (
    val content: List<FundingRewardItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
