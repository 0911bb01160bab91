/*
 * Extension functions that start activities from a Context, with the target class given as a
 * reified type argument. Generic launchers optionally add a Bundle or key-value pairs. The detail
 * launchers each put one extra object into the intent under a fixed lowercase key, so the
 * receiving screen must read it back with that same key; getParcelableSafe does that on every API
 * level when the extra is Parcelable. Two helpers open a URL in a viewer app and this app's
 * details page in system settings.
 */
package kr.co.eldario.utils.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings

import androidx.core.os.bundleOf

import kr.co.eldario.utils.extradata.CommentDetailExtra
import kr.co.eldario.utils.extradata.CommunityDetailExtra
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.FundingSearchExtra
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.RKingHistoryDetailExtra
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kr.co.eldario.utils.extradata.VoteDetailExtra
import kr.co.eldario.utils.extradata.WebPageDetailExtra

inline fun <reified T : Any> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * Clear-task together with new-task starts T as the root of a fresh task, removing every activity
 * already in that task.
 */
inline fun <reified T : Any> Context.startClearActivity() {
    startActivity(Intent(this, T::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}


/**
 * A null Bundle leaves the intent without extras; a call with no arguments resolves to the
 * parameterless overload above, since Kotlin prefers a candidate needing no defaults.
 */
inline fun <reified T : Any> Context.startActivity(extras: Bundle? = null) {
    startActivity(Intent(this, T::class.java).apply {
        extras?.let { putExtras(extras) }
    })
}

/**
 * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, while a null
 * value is stored as null.
 */
inline fun <reified T : Any> Context.startActivity(vararg pairs: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf(*pairs))
    })
}

/**
 * If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
 * ActivityNotFoundException.
 */
fun Context.startWebBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

// Uses the type-safe getter on API 33+ and the deprecated one below it
inline fun <reified T : Parcelable> Intent.getParcelableSafe(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) getParcelableExtra<T>(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableExtra(key)
}

/**
 * This and each launcher below follow one pattern: one extra under a fixed key, which the target
 * must read with the identical string.
 */
inline fun <reified T : Any> Context.startFundingDetail(item: FundingDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("fundingdetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startFundingSearch(item: FundingSearchExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("fundingsearchextra" to item))
    })
}

inline fun <reified T : Any> Context.startRankingDetail(item: RankingDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("rankingdetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startVoteDetail(item: VoteDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("votedetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startWebPageDetail(item: WebPageDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("webpagedetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startNoticeDetail(item: NoticeDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("noticedetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startRKingHistoryDetail(item: RKingHistoryDetailExtra) {
    startActivity(Intent(this, T::class.java).apply { 
        putExtras(bundleOf("rkinghistorydetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startCommunityDetail(item: CommunityDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("communitydetailextra" to item))
    })
}

inline fun <reified T : Any> Context.startCommentDetail(item: CommentDetailExtra) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundleOf("commentdetailextra" to item))
    })
}

/**
 * Uri.fromParts builds package:<packageName>, which the app-details settings screen uses to pick
 * this app; no alarm-specific setting is targeted.
 */
fun Context.startAlarmPermissionSetting(){
    startActivity(Intent().apply { 
        action= Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package",packageName,null)
        data =uri
    })
}

/**
 * Behaves the same as the parameterless startActivity, passing no extras.
 */
inline fun <reified T : Any> Context.startRankingSearch() {
    startActivity(Intent(this, T::class.java))
}
