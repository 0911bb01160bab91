/*
 * Holds one page of home notices with its page number, size and first/last flags.
 */
package kr.co.eldario.domain.model.etc

data class HomeNoticeListEntity(
    val content: List<HomeNoticeItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
