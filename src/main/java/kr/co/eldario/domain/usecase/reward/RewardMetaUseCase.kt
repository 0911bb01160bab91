/*
 * Forwards the version to the repository's getRewardMeta and returns its ResultWrapperEntity
 * unchanged, with no checks, caching or mapping of its own.
 */
package kr.co.eldario.domain.usecase.reward

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reward.RewardMetaEntity
import kr.co.eldario.domain.repository.RewardRepository

class RewardMetaUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(version: String): ResultWrapperEntity<RewardMetaEntity> {
        return rewardRepository.getRewardMeta(version)
    }
}
