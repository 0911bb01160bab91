/*
 * Holds one page of ranking rows; content may be null.
 */
package kr.co.eldario.domain.model.ranking

data class RankingListEntity (
    val content: List<RankingItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
