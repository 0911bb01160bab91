/*
 * Converts a deserialized home notice into its domain entity, copying all four fields unchanged.
 */
@file:JvmName("HomeNoticeItemKt")

package kr.co.eldario.data.model.etc

import kr.co.eldario.domain.model.etc.HomeNoticeItemEntity

fun HomeNoticeItem.toHomeNoticeItem() =
  HomeNoticeItemEntity(
    noticeId = noticeId,
    type = type,
    thumbnailImage = thumbnailImage,
    contents = contents,
  )
