/*
 * Exposes account deletion as a suspend call that goes straight to the injected account
 * repository, adding no logic of its own.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.repository.AccountRepository

class DeleteUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke() = accountRepository.deleteUser()
}
