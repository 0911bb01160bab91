/*
 * Fetches a policy from the account repository by the caller's type string, passing the string
 * through without checking it.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.repository.AccountRepository

class PolicyUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(type: String) = accountRepository.getPolicy(type)
}
