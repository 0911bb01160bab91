/*
 * Holds reward settings grouped by the mezo, tnk and adPopcorn field prefixes: banner and video
 * exposure flags, banner and video interval times of earning, and vote counts, plus one overall
 * adStatus flag.
 */
package kr.co.eldario.domain.model.reward

/**
 * The tnk group has only a video exposure flag and a video vote count, while the mezo and
 * adPopcorn groups carry both banner and video variants.
 */
data class RewardMetaEntity(
    val mezoBannerExposureStatus: Boolean,
    val mezoVideoExposureStatus: Boolean,
    val mezoBannerIntervalTimeOfEarned: Int,
    val mezoVideoIntervalTimeOfEarned: Int,
    val mezoVoteCountOfBanner: Int,
    val mezoVoteCountOfVideo: Int,
    val tnkVideoExposureStatus: Boolean,
    val tnkBannerIntervalTimeOfEarned: Int,
    val tnkVideoIntervalTimeOfEarned: Int,
    val tnkVoteCountOfVideo: Int,
    val adPopcornVideoExposureStatus: Boolean,
    val adPopcornBannerIntervalTimeOfEarned: Int,
    val adPopcornVideoIntervalTimeOfEarned: Int,
    val adPopcornVoteCountOfVideo: Int,
    val adPopcornVoteCountOfBanner: Int,
    val adPopcornBannerExposureStatus: Boolean,
    val adStatus: Boolean
)
