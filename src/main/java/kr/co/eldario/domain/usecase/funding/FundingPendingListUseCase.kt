/*
 * Provides the paged pending funding list by passing page, size, searchString and order to the
 * funding repository.
 */
package kr.co.eldario.domain.usecase.funding

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingPendingListUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    operator fun invoke(
        page: Int,
        size: Int,
        searchString: String,
        order: String,
    ): Flow<PagingData<FundingPendingItemEntity>> {
        // Unlike the ongoing list, no enablePaging value is taken or passed, so all paging
        // behaviour rests with the repository.
        return fundingRepository.getFundingPendingList(
            page = page,
            size = size,
            searchString = searchString,
            order = order
        )
    }
}
