/*
 * Forwards an AccessBody to the account repository's signUp and returns its ResultWrapperEntity of
 * MemberProfileEntity unchanged, unlike the per-provider sign-up use cases, which yield
 * SignUpEntity.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.MemberProfileEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.repository.AccountRepository

class SignUpUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(accessBody: AccessBody): ResultWrapperEntity<MemberProfileEntity> {
        return accountRepository.signUp(accessBody)
    }
}
