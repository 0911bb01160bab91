/*
 * Runs the Apple sign-up path by passing the AccessBody to the repository's signupApple, returning
 * its ResultWrapperEntity of SignUpEntity without inspecting success or failure.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.SignUpEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.repository.AccountRepository

class SignupAppleUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(accessBody: AccessBody): ResultWrapperEntity<SignUpEntity> {
        return accountRepository.signupApple(accessBody)
    }
}
