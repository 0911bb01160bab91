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
     * amount may be null and is forwarded as-is; what a null body means is left to the repository.
     */
    suspend operator fun invoke(amount: AmountBody?): ResultWrapperEntity<RewardEntity> {
        return rewardRepository.setRewardAdPopcornBanner(amount)
    }
}
