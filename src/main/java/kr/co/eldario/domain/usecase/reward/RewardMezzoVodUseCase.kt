/*
 * Sends an AmountBody to RewardRepository.setRewardMezzoVod and returns its ResultWrapperEntity of
 * RewardEntity unchanged, adding no checks of its own.
 */
package kr.co.eldario.domain.usecase.reward

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reward.RewardEntity
import kr.co.eldario.domain.repository.RewardRepository

class RewardMezzoVodUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * Routes to setRewardMezzoVod, not the banner method.
     */
    suspend operator fun invoke(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        // The amount reaches the repository exactly as the caller built it.
        return rewardRepository.setRewardMezzoVod(amount)
    }
}
