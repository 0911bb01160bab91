/*
 * Calls the funding repository's setFundingPendingRecommend with one funding id and returns the
 * wrapped API response without inspecting it.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingPendingRecommendUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    suspend operator fun invoke(fundingId: Int): ResultWrapperEntity<ApiResponseEntity> {
        return fundingRepository.setFundingPendingRecommend(fundingId = fundingId)
    }
}
