/*
 * Converts a notice page into its domain entity, mapping every notice and copying the paging
 * fields.
 */
@file:JvmName("NoticeListKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.NoticeListEntity

fun NoticeList.toNoticeList(): NoticeListEntity {
    val list = content?.map {
        it.toNoticeItem()
    }
    // Only content is named; the rest go by position, so they must keep the entity's parameter
    // order.
    return NoticeListEntity (
        content = list,
        currentPage,
        size,
        first,
        last
    )
}
