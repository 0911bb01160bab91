/*
 * Provides the paged notice list by forwarding page, size, searchString and enablePaging unchanged
 * to the community repository.
 */
package kr.co.eldario.domain.usecase.community

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.domain.repository.CommunityRepository

class NoticeListUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    operator fun invoke(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean,
    ): Flow<PagingData<NoticeItemEntity>> {
        // No parameter has a default, so every caller must supply searchString and enablePaging;
        // what those values do is settled in the repository.
        return communityRepository.getNoticeList(
            page = page,
            size = size,
            searchString = searchString,
            enablePaging = enablePaging,
        )
    }
}
