/*
 * Holds one page of ranking items with its page number, size and first/last flags.
 */
package kr.co.eldario.domain.model.ranking

data class RankingSearchEntity(
    val content: List<RankingItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
