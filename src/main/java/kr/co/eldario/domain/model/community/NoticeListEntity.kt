/*
 * Holds one page of notice items with its page number, size and first/last flags.
 */
package kr.co.eldario.domain.model.community

data class NoticeListEntity(
    val content: List<NoticeItemEntity>?,
    val currentPage: Int,
    val size: Int,
    val first: Boolean,
    val last: Boolean
)
