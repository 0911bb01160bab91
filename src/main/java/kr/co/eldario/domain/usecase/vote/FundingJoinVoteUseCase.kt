/*
 * Sends fundingId and an AmountBody to VoteRepository.setFundingJoinVote and returns its
 * ResultWrapperEntity of JoinVoteEntity, doing no checks or mapping of its own.
 */
package kr.co.eldario.domain.usecase.vote

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.vote.JoinVoteEntity
import kr.co.eldario.domain.repository.VoteRepository

class FundingJoinVoteUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * fundingId and amountBody pass straight through to setFundingJoinVote.
     */
    suspend operator fun invoke(
        fundingId: Int,
        amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity> {
        // The argument order matches the repository: fundingId first, then the body.
        return voteRepository.setFundingJoinVote(fundingId, amountBody)
    }

}
