/*
 * Exposes logout as a suspend call that hands straight to the account repository's logoutUser and
 * returns whatever it returns.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.repository.AccountRepository

class LogoutUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke() = accountRepository.logoutUser()
}
