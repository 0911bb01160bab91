package kr.co.eldario.domain.usecase.ranking

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.RankingRepository

class RankingVoteUserListUseCase @Inject constructor(
    private val rankingRepository: RankingRepository
) {
    /**
     * The parameters are passed to the repository in the same order; keep both in step if parameters
     * are added or reordered.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        enablePaging: Boolean,
        characterId: Int
    ): Flow<PagingData<VoteItemEntity>> {
        return rankingRepository.getRankingVoteUserList(page, size, enablePaging, characterId)
    }
}
