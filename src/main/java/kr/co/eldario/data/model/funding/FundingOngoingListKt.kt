/*
 * Converts an ongoing-funding page into its domain entity, mapping each item with
 * toFundingOngoingItem; a null content list stays null.
 */
package kr.co.eldario.data.model.funding

import kr.co.eldario.domain.model.funding.FundingOngoingListEntity

fun FundingOngoingList.toFundingOngoingList() = FundingOngoingListEntity(content?.map { it.toFundingOngoingItem() }, currentPage, size, first, last)
