/*
 * Copies a funding reward into its domain entity, passing all six fields positionally in
 * declaration order.
 */
package kr.co.eldario.data.model.funding

import kr.co.eldario.domain.model.funding.FundingRewardItemEntity

fun FundingRewardItem.toFundingRewardItem() = FundingRewardItemEntity(
    rewardId,
    name,
    mapImage,
    address,
    precautions,
    needAmount
)
