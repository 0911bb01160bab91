/*
 * Sends an AmountBody to RewardRepository.setRewardAdPopcornBanner and returns the resulting
 * RewardEntity wrapped in ResultWrapperEntity, without reading or changing the amount.
 */
package kr.co.eldario.domain.usecase.reward

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reward.RewardEntity
import kr.co.eldario.domain.repository.RewardRepository

class RewardAdpopcornBannerUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * Suspending; callers invoke it as useCase(amount) from a coroutine.
     */
    suspend operator fun invoke(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return rewardRepository.setRewardAdPopcornBanner(amount)
    }
}
