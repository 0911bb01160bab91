/*
 * Forwards the caller's AccessBody to the account repository's setFcmToken, so the token update
 * runs as one suspend call with no added logic.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.repository.AccountRepository

class FcmTokenInsertUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(accessBody: AccessBody) = accountRepository.setFcmToken(accessBody)
}
