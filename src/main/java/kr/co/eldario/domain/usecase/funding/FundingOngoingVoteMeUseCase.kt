/*
 * Fetches a single VoteItemEntity for one ongoing funding from the funding repository, the same
 * item type that the paged vote list streams.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingOngoingVoteMeUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    suspend operator fun invoke(fundingId: Int): ResultWrapperEntity<VoteItemEntity> {
        return fundingRepository.getFundingOngoingVoteMe(fundingId = fundingId)
    }
}
