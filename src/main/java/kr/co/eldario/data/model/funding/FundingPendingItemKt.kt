/*
 * Maps a pending funding item to its domain entity, copying every field.
 */
package kr.co.eldario.data.model.funding

import kr.co.eldario.domain.model.funding.FundingPendingItemEntity

/**
 * Arguments are positional, so their order must follow FundingPendingItemEntity's constructor;
 * reordering either side could silently swap same-typed fields such as title and characterName.
 */
fun FundingPendingItem.toFundingPendingItem() = FundingPendingItemEntity(
    fundingId,
    title,
    characterName,
    reward,
    totalRecommendations,
    targetNumberOfRecommendations,
    thumbnailImage,
    fundingContents,
    contents,
    precautions,
    needAmount,
    isRecommend,
    creatorName,
    creatorProfileImage,
    createdAt,
    address,
    mapImage,
)
