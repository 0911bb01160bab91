/*
 * Provides the paged community post list by forwarding page, size, searchString and enablePaging
 * to the community repository unchanged.
 */
package kr.co.eldario.domain.usecase.community

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.repository.CommunityRepository

class CommunityListUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    /**
     * invoke is not suspend, so it can be called outside a coroutine; only collecting the returned
     * flow needs one.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean,
    ): Flow<PagingData<CommunityItemEntity>> {
        return communityRepository.getCommunityList(
            page = page,
            size = size,
            searchString = searchString,
            enablePaging = enablePaging
        )
    }
}
