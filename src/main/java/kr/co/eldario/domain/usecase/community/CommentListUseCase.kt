/*
 * Builds the paged comment stream for one board by passing the board id, the paging values and the
 * enablePaging flag straight to the community repository.
 */
package kr.co.eldario.domain.usecase.community

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.repository.CommunityRepository

class CommentListUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    operator fun invoke(
        boardId: Int,
        page: Int,
        size: Int,
        enablePaging: Boolean,
    ): Flow<PagingData<CommentItemEntity>> {
        // boardId, page and size are all Int, so named arguments stop them being swapped; how they
        // shape the PagingData is decided by the repository.
        return communityRepository.getCommentList(
            boardId = boardId,
            page = page,
            size = size,
            enablePaging = enablePaging
        )
    }
}
