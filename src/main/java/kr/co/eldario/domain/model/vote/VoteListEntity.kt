/*
 * One page of ranked items with page flags; content may be null.
 */
package kr.co.eldario.domain.model.vote

data class VoteListEntity(
    val content: List<VoteItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
