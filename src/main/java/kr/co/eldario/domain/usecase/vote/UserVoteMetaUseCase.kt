/*
 * Takes no input and returns VoteRepository.getUserVoteMeta's ResultWrapperEntity of
 * UserVoteEntity unchanged.
 */
package kr.co.eldario.domain.usecase.vote

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.domain.repository.VoteRepository

class UserVoteMetaUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * Shares UserVoteEntity with UserVoteUseCase but calls getUserVoteMeta, not getUserVote.
     */
    suspend operator fun invoke(): ResultWrapperEntity<UserVoteEntity> {
        return voteRepository.getUserVoteMeta()
    }
}
