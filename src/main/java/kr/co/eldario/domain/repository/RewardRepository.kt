package kr.co.eldario.domain.repository

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reward.RewardEntity
import kr.co.eldario.domain.model.reward.RewardMetaEntity

/**
 * There is one call per ad source and format. Each posts an AmountBody and returns a RewardEntity.
 * getRewardMeta is queried with a version string.
 */
interface RewardRepository {
    /**
     * 아이템 리스트 조회
     */
    suspend fun getRewardMeta(
        version: String,
    ): ResultWrapperEntity<RewardMetaEntity>


    /**
     * 모지 광고 보기 - 배너
     */
    suspend fun setRewardMezzoBanner(
        amount: AmountBody
    ): ResultWrapperEntity<RewardEntity>

    /**
     * 모지 광고 보기 - 비디오
     */
    suspend fun setRewardMezzoVod(
        amount: AmountBody
    ): ResultWrapperEntity<RewardEntity>

    /**
     * TnK 광고 보기 - 비디오
     */
    suspend fun setRewardTnkVod(
        amount: AmountBody
    ): ResultWrapperEntity<RewardEntity>

    /**
     * 팝콘 광고 보기 - 비디오
     */
    suspend fun setRewardAdPopcornVod(
        amount: AmountBody
    ): ResultWrapperEntity<RewardEntity>

    /**
     * 팝콘 광고 보기 - 배너
     */
    suspend fun setRewardAdPopcornBanner(
        amount: AmountBody
    ): ResultWrapperEntity<RewardEntity>

}
