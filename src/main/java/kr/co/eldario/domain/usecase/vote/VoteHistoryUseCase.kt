/*
 * Passes page, size and type unchanged to VoteRepository.getUserVoteHistory and returns its paging
 * Flow of VoteHistoryItemEntity, checking none of them.
 */
package kr.co.eldario.domain.usecase.vote

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity
import kr.co.eldario.domain.repository.VoteRepository

class VoteHistoryUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * Not suspending; items arrive only as the returned Flow is collected.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        type: String
    ): Flow<PagingData<VoteHistoryItemEntity>> {
        return voteRepository.getUserVoteHistory(page, size, type)
    }
}
