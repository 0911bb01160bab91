/*
 * Provides the paged vote list for one ongoing funding by forwarding the paging values and
 * fundingId to the funding repository.
 */
package kr.co.eldario.domain.usecase.funding

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingOngoingVoteListUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    /**
     * invoke is marked suspend, so it must be called from a coroutine even though it only returns
     * a flow that the caller still has to collect.
     */
    suspend operator fun invoke(
        page: Int,
        size: Int,
        enablePaging: Boolean,
        fundingId: Int,
    ): Flow<PagingData<VoteItemEntity>> {
        // Named arguments keep fundingId apart from page and size.
        return fundingRepository.getFundingOngoingVoteList(
            page = page,
            size = size,
            enablePaging = enablePaging,
            fundingId = fundingId
        )
    }
}
