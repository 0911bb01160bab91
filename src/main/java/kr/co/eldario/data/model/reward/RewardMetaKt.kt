/*
 * Converts the Gson model into the domain-layer RewardMetaEntity, copying all seventeen values
 * unchanged.
 */
@file:JvmName("RewardMetaKt")

package kr.co.eldario.data.model.reward

import kr.co.eldario.domain.model.reward.RewardMetaEntity

fun RewardMeta.toRewardMeta(): RewardMetaEntity {
    // Arguments go by position in RewardMeta's declaration order, so they must match
    // RewardMetaEntity's parameter order; swapping two Ints or two Booleans would still compile.
    return RewardMetaEntity(
        mezoBannerExposureStatus,
        mezoVideoExposureStatus,
        mezoBannerIntervalTimeOfEarned,
        mezoVideoIntervalTimeOfEarned,
        mezoVoteCountOfBanner,
        mezoVoteCountOfVideo,
        tnkVideoExposureStatus,
        tnkBannerIntervalTimeOfEarned,
        tnkVideoIntervalTimeOfEarned,
        tnkVoteCountOfVideo,
        adPopcornVideoExposureStatus,
        adPopcornBannerIntervalTimeOfEarned,
        adPopcornVideoIntervalTimeOfEarned,
        adPopcornVoteCountOfVideo,
        adPopcornVoteCountOfBanner,
        adPopcornBannerExposureStatus,
        adStatus
    )
}
