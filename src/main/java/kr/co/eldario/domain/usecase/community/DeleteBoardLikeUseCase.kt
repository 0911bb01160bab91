/*
 * Calls the community repository's deleteBoardLike with a board id, mirroring BoardLikeUseCase,
 * which takes the same id and returns the same result type.
 */
package kr.co.eldario.domain.usecase.community

import javax.inject.Inject

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.repository.CommunityRepository

class DeleteBoardLikeUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int): ResultWrapperEntity<ApiResponseEntity> {
        return communityRepository.deleteBoardLike(boardId = boardId)
    }
}
