package kr.co.eldario.topicks.deeplink

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService.Companion.ACTION_NEW_TOKEN
import com.google.firebase.messaging.FirebaseMessagingService.Companion.EXTRA_TOKEN
import kr.co.eldario.topicks.AppRun
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.services.FirebaseMessagingService
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.RankingDetailExtra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scheme links and push messages from outside the app, and the FCM token. */
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest : AppRun() {
    @Before
    fun allowNotifications() {
        // Else Main's permission request is the next screen it opens.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** SchemeActivity opened with [intent], as the task's root or over the running app: where it sends the app. */
    private fun scheme(intent: Intent, taskRoot: Boolean = true): Intent {
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, intent)
        shadowOf(scheme.get()).setIsTaskRoot(taskRoot)
        scheme.create()
        return nextStarted()!!
    }

    /** MainActivity opened as SchemeActivity asked: the screen it opens next, if any. */
    private fun main(intent: Intent): Intent? {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        open(intent)
        return nextStarted(1)
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private inline fun <reified T> Intent.extra(key: String): T? = extras!!.getParcelable(key, T::class.java)

    @Test
    fun aSchemeLinkOpensWhatItNames() {
        val view = link("topicks://intro?type=RANKING&id=2")
        assertEquals(SchemeActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        main(scheme(view))!!.let {
            assertEquals(RankingDetailActivity::class.java.name, it.component!!.className)
            assertEquals(RankingDetailExtra(2), it.extra<RankingDetailExtra>("rankingdetailextra"))
        }
        assertNull(app.deepLink) // read once
        // A shared poll link while the app runs: kept, and read when Main comes up.
        val funding = main(scheme(link("topicks://kakaolink?pollId=1&pollType=public&type=ONGOING&id=1"), taskRoot = false))!!
        assertEquals(FundingDetailExtra(1), funding.extra<FundingDetailExtra>("fundingdetailextra"))
    }

    @Test
    fun unknownLinksOpenTheHome() {
        assertNull(main(scheme(link("topicks://intro?type=LOTTERY&id=1"))))
        // A kakaolink that is no public poll is not kept.
        assertNull(main(scheme(link("topicks://kakaolink?pollId=1&pollType=private&type=RANKING&id=1"))))
        assertNull(main(scheme(Intent(app, SchemeActivity::class.java))))
    }

    /** A message with [extras] (FCM's keys) through the messaging stand-in: the shown notification's tap. */
    private fun push(vararg extras: Pair<String, String>): Intent {
        val message = Intent(app, FirebaseMessagingService::class.java)
        extras.forEach { message.putExtra(it.first, it.second) }
        Robolectric.buildService(FirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        return shadowOf(shown.contentIntent).savedIntent
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensItsTarget() {
        val tap = push("gcm.notification.title" to "펀딩 소식", "gcm.notification.body" to "달성 임박", "type" to "ONGOING", "id" to "2")
        assertEquals(SchemeActivity::class.java.name, tap.component!!.className)
        val opened = main(scheme(tap))!!
        assertEquals(FundingDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(FundingDetailExtra(2), opened.extra<FundingDetailExtra>("fundingdetailextra"))
    }

    @Test
    fun aPushMessageWithoutATargetOpensTheHome() {
        assertNull(main(scheme(push("title" to "공지", "body" to "점검 안내"))))
    }

    @Test
    fun aNewTokenIsSentAndKept() {
        prefs.apiToken = "test-token-1"
        val token = Intent(app, FirebaseMessagingService::class.java).setAction(ACTION_NEW_TOKEN).putExtra(EXTRA_TOKEN, "fcm-new")
        Robolectric.buildService(FirebaseMessagingService::class.java, token).create().startCommand(0, 1)
        assertEquals("fcm-new", prefs.fcmToken)
        assertTrue(waitUntil { serverFcmToken(1) == "fcm-new" })
    }

    /** What the stand-in server holds for the member: no endpoint shows it. */
    private fun serverFcmToken(memberId: Int): String? {
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val member = store.javaClass.getDeclaredMethod("member", Int::class.java).apply { isAccessible = true }.invoke(store, memberId)
        return member.javaClass.getDeclaredField("fcmToken").apply { isAccessible = true }.get(member) as String?
    }
}
