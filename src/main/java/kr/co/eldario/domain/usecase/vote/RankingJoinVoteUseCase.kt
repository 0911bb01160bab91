/*
 * Sends characterId and an AmountBody to VoteRepository.setRankingJoinVote and returns its
 * ResultWrapperEntity of JoinVoteEntity, with no checks on either argument.
 */
package kr.co.eldario.domain.usecase.vote

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.vote.JoinVoteEntity
import kr.co.eldario.domain.repository.VoteRepository

class RankingJoinVoteUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * characterId comes first, as setRankingJoinVote expects.
     */
    suspend operator fun invoke(
        characterId: Int,
        amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity> {
        // Suspending, so callers need a coroutine; the result is returned just as the repository
        // gives it.
        return voteRepository.setRankingJoinVote(characterId, amountBody)
    }
}
