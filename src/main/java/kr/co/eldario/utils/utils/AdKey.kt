package kr.co.eldario.utils.utils

/**
 * Placement ids and keys of the ad networks. The real ids aren't part of this tree, so each
 * value here is a placeholder that the ad stand-ins accept.
 */
object AdKey {
    const val mezzoPublisherCode = "mezzo_publisher"
    const val mezzoMediaCode = "mezzo_media"

    const val mezzoBannerId = "mezzo_banner"
    const val mezzoBannerCode = "mezzo_banner_section"
    const val mezzoBannerWidth = 320
    const val mezzoBannerHeight = 50

    const val mezzoBannerNativeId = "mezzo_banner_native"
    const val mezzoBannerNativeCode = "mezzo_banner_native_section"
    const val mezzoBannerNativeWidth = 320
    const val mezzoBannerNativeHeight = 100

    const val mezzoBannerFinishId = "mezzo_banner_finish"
    const val mezzoBannerFinishCode = "mezzo_banner_finish_section"
    const val mezzoBannerFinishWidth = 300
    const val mezzoBannerFinishHeight = 250

    const val mezzoRewardBannerId = "mezzo_reward_banner"
    const val mezzoRewardBannerCode = "mezzo_reward_banner_section"
    const val mezzoRewardBannerWidth = 320
    const val mezzoRewardBannerHeight = 50

    const val mezzoRewardVodId = "mezzo_reward_vod"
    const val mezzoRewardVodCode = "mezzo_reward_vod_section"

    const val adPopcornNoneBanner = "adpopcorn_banner"
    const val adPopcornNoneBanner_height_100 = "adpopcorn_banner_100"
    const val adPopcornRewardVodId = "adpopcorn_reward_vod"

    const val tnkNoneBanner = "tnk_banner"
    const val tnkRewardVod = "tnk_reward_vod"
    const val tnkTopickApp = "tnk_placement_app"
    const val tnkTopickNews = "tnk_placement_news"

    const val cpxKey = "cpx_app"
    const val cpxHash = "cpx_hash"

    /**
     * The Tnk vote market page for this member and advertising id.
     */
    fun getTnkVoteMarketUrl(userId: String, adid: String): String {
        return "https://votemarket.service.example/?userId=$userId&adid=$adid"
    }
}
