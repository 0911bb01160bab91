/*
 * Maps a notice page to its entity: null content stays null, and otherwise each item is converted
 * in order.
 */
@file:JvmName("HomeNoticeListKt")

package kr.co.eldario.data.model.etc

import kr.co.eldario.domain.model.etc.HomeNoticeListEntity

fun HomeNoticeList.toHomeNoticeList() =
  HomeNoticeListEntity(
    content = content?.map { it.toHomeNoticeItem() },
    currentPage = currentPage,
    size = size,
    first = first,
    last = last,
  )
