/*
 * Provides the paged ongoing funding list by forwarding page, size, searchString, order and
 * enablePaging to the funding repository.
 */
package kr.co.eldario.domain.usecase.funding

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingOngoingListUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    /**
     * order is a plain String that is not checked here; the values it accepts are set by the
     * repository.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        searchString: String,
        order: String,
        enablePaging: Boolean,
    ): Flow<PagingData<FundingOngoingItemEntity>> {
        return fundingRepository.getFundingOngoingList(
            page = page,
            size = size,
            searchString = searchString,
            order = order,
            enablePaging = enablePaging
        )
    }
}
