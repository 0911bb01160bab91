/*
 * Converts an ongoing funding into its domain entity, copying scalar fields and converting each
 * member with toMember.
 */
@file:JvmName("FundingOngoingItemKt")

package kr.co.eldario.data.model.funding

import kr.co.eldario.data.model.account.toMember
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity

/**
 * A null members list stays null and an empty one gives an empty list; every other nullable field
 * is passed through unchanged.
 */
fun FundingOngoingItem.toFundingOngoingItem() =
  FundingOngoingItemEntity(
    fundingId = fundingId,
    thumbnailImage = thumbnailImage,
    title = title,
    characterName = characterName,
    reward = reward,
    totalAmount = totalAmount,
    needAmount = needAmount,
    members = members?.map { it.toMember() },
    contents = contents,
    createdAt = createdAt,
    precautions = precautions,
    address = address,
    mapImage = mapImage,
    noticeId = noticeId,
  )
