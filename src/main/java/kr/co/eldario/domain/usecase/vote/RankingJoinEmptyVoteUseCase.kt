/*
 * Sends an EmptyAmountBody to VoteRepository.setRankingEmptyVote and returns its
 * ResultWrapperEntity of JoinVoteEntity; unlike RankingJoinVoteUseCase, it takes no characterId.
 */
package kr.co.eldario.domain.usecase.vote

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import kr.co.eldario.domain.model.vote.JoinVoteEntity
import kr.co.eldario.domain.repository.VoteRepository

class RankingJoinEmptyVoteUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * Takes an EmptyAmountBody rather than AmountBody and forwards it to
     * setRankingEmptyVote.
     */
    suspend operator fun invoke(body: EmptyAmountBody): ResultWrapperEntity<JoinVoteEntity> {
        // Suspending, so it runs in a coroutine; the body is forwarded as received.
        return voteRepository.setRankingEmptyVote(body)
    }
}
