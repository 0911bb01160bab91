/*
 * Loads the current user's data from the account repository and returns the ResultWrapperEntity of
 * UserMeItemEntity unchanged, leaving error handling to the caller.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.UserMeItemEntity
import kr.co.eldario.domain.repository.AccountRepository

class UserMeUseCase @Inject constructor(
    private val accountRepository: AccountRepository
){
    suspend operator fun invoke(): ResultWrapperEntity<UserMeItemEntity> {
        return accountRepository.getUserMe()
    }
}
