/*
 * Fetches one page of funding rewards as a single wrapped FundingRewardListEntity; unlike the
 * paged lists, page and size go into a one-shot suspend call, not a flow.
 */
package kr.co.eldario.domain.usecase.funding

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingRewardListEntity
import kr.co.eldario.domain.repository.FundingRepository

class FundingRewardListUseCase @Inject constructor(private val fundingRepository: FundingRepository) {
    suspend operator fun invoke(
        page: Int,
        size: Int,
    ): ResultWrapperEntity<FundingRewardListEntity> {
        return fundingRepository.getFundingRewardList(page = page, size = size)
    }
}
