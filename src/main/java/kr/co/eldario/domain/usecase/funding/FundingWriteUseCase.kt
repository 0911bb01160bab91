/*
 * Submits a new funding with title, contents, character name, a reward id and one multipart file
 * part by forwarding them all to the funding repository.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.repository.FundingRepository

import okhttp3.MultipartBody

class FundingWriteUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    /**
     * The file arrives already built as an OkHttp MultipartBody.Part, so reading and encoding it
     * happen before this call, and only one part is accepted.
     */
    suspend operator fun invoke(
        title: String,
        contents: String,
        characterName: String,
        rewardId: Int,
        file: MultipartBody.Part,
    ): ResultWrapperEntity<ApiResponseEntity> {
        return fundingRepository.setFundingWrite(
            title = title,
            contents = contents,
            characterName = characterName,
            rewardId = rewardId,
            file = file
        )
    }
}
