/*
 * Converts a parsed funding reward page into its domain entity, copying the paging fields
 * unchanged.
 */
@file:JvmName("FundingRewardListKt")

package kr.co.eldario.data.model.funding

import kr.co.eldario.domain.model.funding.FundingRewardListEntity

fun FundingRewardList.toFundingRewardList(): FundingRewardListEntity {
    // Null content stays null here instead of becoming an empty list.
    val list = content?.map { it.toFundingRewardItem() }
    return FundingRewardListEntity(
        content = list,
        currentPage = currentPage,
        size = size,
        first = first,
        last = last
    )
}
