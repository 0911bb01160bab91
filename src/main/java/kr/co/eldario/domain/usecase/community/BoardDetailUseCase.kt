/*
 * Loads one community board's detail by its id through the community repository; invoke suspends,
 * so it must run in a coroutine.
 */
package kr.co.eldario.domain.usecase.community

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.domain.repository.CommunityRepository

class BoardDetailUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(boardId: Int): ResultWrapperEntity<BoardDetailEntity> {
        // The repository's ResultWrapperEntity is returned as is, so any checking of its state is
        // left to the caller.
        return communityRepository.getBoardDetail(boardId = boardId)
    }
}
