/*
 * Takes no input and returns VoteRepository.getUserVote's ResultWrapperEntity of UserVoteEntity
 * unchanged.
 */
package kr.co.eldario.domain.usecase.vote

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.domain.repository.VoteRepository

class UserVoteUseCase @Inject constructor(
    private val voteRepository: VoteRepository
) {
    /**
     * Suspending; nothing is cached, so each call goes to the repository.
     */
    suspend operator fun invoke(): ResultWrapperEntity<UserVoteEntity> {
        return voteRepository.getUserVote()
    }
}
