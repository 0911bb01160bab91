/*
 * Takes no input and returns RankingRepository.getRankingHomeTopInfo's ResultWrapperEntity
 * unchanged, holding no state beyond the injected repository.
 */
package kr.co.eldario.domain.usecase.ranking

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.ranking.RankingHomeTopInfoEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingHomeTopInfoUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * Nothing is cached here, so each call goes to the repository again.
     */
    suspend operator fun invoke(): ResultWrapperEntity<RankingHomeTopInfoEntity> {
        return rankingRepository.getRankingHomeTopInfo()
    }
}
