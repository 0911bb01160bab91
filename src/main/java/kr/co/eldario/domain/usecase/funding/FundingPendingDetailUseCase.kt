/*
 * Loads one pending funding by id through the funding repository and returns the wrapped
 * FundingPendingItemEntity, the same type as the pending list pages.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingPendingDetailUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    suspend operator fun invoke(fundingId: Int): ResultWrapperEntity<FundingPendingItemEntity> {
        return fundingRepository.getFundingPendingDetail(fundingId = fundingId)
    }
}
