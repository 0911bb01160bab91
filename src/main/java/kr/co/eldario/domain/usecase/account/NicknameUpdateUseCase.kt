/*
 * Forwards a NicknameBody to the account repository's setUserNameUpdate as one suspend call, with
 * no checks on the body beforehand.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.model.reqeust.NicknameBody
import kr.co.eldario.domain.repository.AccountRepository

class NicknameUpdateUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(nicknameBody: NicknameBody) = accountRepository.setUserNameUpdate(nicknameBody)
}
