/*
 * Holds one page of RkingHistoryItemEntity rows; content may be null, unlike the paging fields.
 */
package kr.co.eldario.domain.model.community

data class RKingHistoryListEntity(
    val content: List<RkingHistoryItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
