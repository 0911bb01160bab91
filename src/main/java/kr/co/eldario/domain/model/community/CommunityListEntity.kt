/*
 * Wraps one page of community items with page index, size and first/last flags; content may be
 * null.
 */
package kr.co.eldario.domain.model.community

data class CommunityListEntity (
    val content: List<CommunityItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean,

)
