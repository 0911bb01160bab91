/*
 * Provides the paged ranking history list through the community repository's
 * getRankingHistoryList, passing every argument through unchanged.
 */
package kr.co.eldario.domain.usecase.community

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.domain.repository.CommunityRepository

class RKingHistoryListUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    operator fun invoke(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean,
    ): Flow<PagingData<RkingHistoryItemEntity>> {
        // Pages hold RkingHistoryItemEntity items; this use case adds no mapping, filtering or
        // checks of its own.
        return communityRepository.getRankingHistoryList(
            page = page,
            size = size,
            searchString = searchString,
            enablePaging = enablePaging
        )
    }
}
