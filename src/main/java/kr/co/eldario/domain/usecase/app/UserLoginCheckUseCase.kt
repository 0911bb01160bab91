/*
 * Hands callers the app repository's login-check flow of booleans unchanged; nothing is collected
 * here, so values arrive only when the caller collects.
 */
package kr.co.eldario.domain.usecase.app

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.co.eldario.domain.repository.AppRepository

class UserLoginCheckUseCase @Inject constructor(private val appRepository: AppRepository) {
    operator fun invoke(): Flow<Boolean> {
        return appRepository.userLoginCheck()
    }
}
