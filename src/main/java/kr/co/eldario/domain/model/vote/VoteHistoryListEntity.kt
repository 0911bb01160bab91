/*
 * One page of vote history items, where null content is distinct from an empty list.
 */
package kr.co.eldario.domain.model.vote

data class VoteHistoryListEntity(
    val content: List<VoteHistoryItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
