/*
 * Sends a board id to the community repository's setBoardLike call; DeleteBoardLikeUseCase sends
 * the same id to deleteBoardLike.
 */
package kr.co.eldario.domain.usecase.community

import javax.inject.Inject

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.repository.CommunityRepository

class BoardLikeUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int): ResultWrapperEntity<ApiResponseEntity> {
        // Returns the repository's wrapped API response without inspecting it.
        return communityRepository.setBoardLike(boardId = boardId)
    }
}
