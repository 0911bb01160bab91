/*
 * Uploads a user image by handing an already built OkHttp multipart part to the account
 * repository; the caller must build the part first.
 */
package kr.co.eldario.domain.usecase.account

import javax.inject.Inject

import kr.co.eldario.domain.repository.AccountRepository

import okhttp3.MultipartBody

class UserImageUpdateUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(file: MultipartBody.Part) = accountRepository.setUserImageUpdate(file)
}
