/*
 * Sends an AccessBody to the account repository's updateUser as one suspend call, so callers need
 * no direct reference to the repository.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.repository.AccountRepository

class UpdateUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(accessBody: AccessBody) = accountRepository.updateUser(accessBody)
}
