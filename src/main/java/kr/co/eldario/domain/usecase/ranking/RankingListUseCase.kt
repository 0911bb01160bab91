package kr.co.eldario.domain.usecase.ranking

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingListUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * Not suspending: it only hands back the repository's paging Flow, passing page, size and
     * enablePaging unchanged with no bounds check.
     */
    operator fun invoke(
        page: Int, size: Int, enablePaging: Boolean
    ): Flow<PagingData<RankingItemEntity>> {
        return rankingRepository.getRankingList(page, size, enablePaging)
    }
}
