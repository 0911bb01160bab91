/*
 * Forwards characterId to RankingRepository.getRankingVoteMe and returns its ResultWrapperEntity
 * of VoteItemEntity unchanged.
 */
package kr.co.eldario.domain.usecase.ranking

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingVoteMeUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * Suspending, so it must be called from a coroutine; the repository call is the only work
     * done.
     */
    suspend operator fun invoke(characterId: Int): ResultWrapperEntity<VoteItemEntity> {
        return rankingRepository.getRankingVoteMe(characterId)
    }
}
