/*
 * Posts a comment to a board by giving the board id and request body to the community repository,
 * then returns its wrapped result.
 */
package kr.co.eldario.domain.usecase.community

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.repository.CommunityRepository

class CommentWriteUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(
        boardId: Int,
        commentBody: CommentBody,
    ): ResultWrapperEntity<CommentItemEntity> {
        // The result carries a CommentItemEntity, the same type the comment list pages hold, not
        // the CommentBody that was sent.
        return communityRepository.setCommentWrite(
            boardId = boardId,
            commentBody = commentBody
        )
    }
}
