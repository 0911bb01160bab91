/*
 * Holds the reward-ad settings that Gson reads from JSON. For each ad source (mezo, tnk,
 * adPopcorn) it says whether banner or video ads are shown, gives an earning interval per ad type
 * and gives a vote count per ad type. A single adStatus flag covers all sources.
 */
package kr.co.eldario.data.model.reward

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property leaves the JSON key
 * unchanged. Gson fills this class by reflection instead of through its constructor, so a missing
 * key leaves a Boolean false or an Int 0 and does not fail.
 */
data class RewardMeta (
    @SerializedName("mezoBannerExposureStatus")
    val mezoBannerExposureStatus: Boolean,

    @SerializedName("mezoVideoExposureStatus")
    val mezoVideoExposureStatus : Boolean,

    @SerializedName("mezoBannerIntervalTimeOfEarned")
    val mezoBannerIntervalTimeOfEarned : Int,

    @SerializedName("mezoVideoIntervalTimeOfEarned")
    val mezoVideoIntervalTimeOfEarned : Int,

    @SerializedName("mezoVoteCountOfBanner")
    val mezoVoteCountOfBanner : Int,

    @SerializedName("mezoVoteCountOfVideo")
    val mezoVoteCountOfVideo : Int,

    @SerializedName("tnkVideoExposureStatus")
    val tnkVideoExposureStatus : Boolean,

    @SerializedName("tnkBannerIntervalTimeOfEarned")
    val tnkBannerIntervalTimeOfEarned : Int,

    @SerializedName("tnkVideoIntervalTimeOfEarned")
    val tnkVideoIntervalTimeOfEarned : Int,

    @SerializedName("tnkVoteCountOfVideo")
    val tnkVoteCountOfVideo : Int,

    @SerializedName("adPopcornVideoExposureStatus")
    val adPopcornVideoExposureStatus : Boolean,

    @SerializedName("adPopcornBannerIntervalTimeOfEarned")
    val adPopcornBannerIntervalTimeOfEarned : Int,

    @SerializedName("adPopcornVideoIntervalTimeOfEarned")
    val adPopcornVideoIntervalTimeOfEarned : Int,

    @SerializedName("adPopcornVoteCountOfVideo")
    val adPopcornVoteCountOfVideo : Int,

    @SerializedName("adPopcornVoteCountOfBanner")
    val adPopcornVoteCountOfBanner : Int,

    @SerializedName("adPopcornBannerExposureStatus")
    val adPopcornBannerExposureStatus : Boolean,

    @SerializedName("adStatus")
    val adStatus : Boolean
)
