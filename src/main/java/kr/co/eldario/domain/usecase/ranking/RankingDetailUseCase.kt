/*
 * Forwards characterId to RankingRepository.getRankingDetail and returns its ResultWrapperEntity
 * unchanged, adding no checks or mapping.
 */
package kr.co.eldario.domain.usecase.ranking

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingDetailUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function; as operator
     * invoke it is called as useCase(id).
     */
    suspend operator fun invoke(characterId: Int): ResultWrapperEntity<RankingDetailEntity> {
        return rankingRepository.getRankingDetail(characterId)
    }
}
