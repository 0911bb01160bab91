/*
 * Converts a pending-funding page into its domain entity, mapping each item with
 * toFundingPendingItem; a null content list stays null.
 */
package kr.co.eldario.data.model.funding

import kr.co.eldario.domain.model.funding.FundingPendingListEntity

fun FundingPendingList.toFundingPendingList() = FundingPendingListEntity(content?.map { it.toFundingPendingItem() }, currentPage, size, first, last)
