/*
 * Loads one ongoing funding by id through the funding repository; the result holds the same
 * FundingOngoingItemEntity type that fills the pages of FundingOngoingListUseCase.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingOngoingDetailUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    suspend operator fun invoke(fundingId: Int): ResultWrapperEntity<FundingOngoingItemEntity> {
        return fundingRepository.getFundingOngoingDetail(fundingId = fundingId)
    }
}
