/*
 * Passes page, size and name unchanged to RankingRepository.getRankingSearch and returns its
 * paging Flow of RankingItemEntity, checking no argument.
 */
package kr.co.eldario.domain.usecase.ranking

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingSearchUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * Not suspending, so it can be called outside a coroutine; items arrive only as the returned
     * Flow is collected.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        name: String
    ): Flow<PagingData<RankingItemEntity>> {
        return rankingRepository.getRankingSearch(page, size, name)
    }
}
