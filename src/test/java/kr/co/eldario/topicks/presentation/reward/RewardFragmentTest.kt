/*
 * Tests the reward page as the reward tab of MainActivity, inside the funding and ranking detail
 * frames, and in MezzoVodActivity's video screen. Server calls complete on other threads, so most
 * checks poll through until, which idles the main looper between tries. later moves the looper
 * clock on for the timed video logic. System properties starting with stubserver.ads. change the
 * ad metadata for one test and are cleared afterwards. Grants are read as the message of a showing
 * VoteRewardDialog, and links as intents the host activity started.
 */
package kr.co.eldario.topicks.presentation.reward

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mmc.man.AdListener
import com.mmc.man.view.AdManView
import java.lang.reflect.Proxy
import java.time.Duration
import kr.co.eldario.topicks.AppRun
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.dialog.ButtonDialog
import kr.co.eldario.topicks.presentation.dialog.VoteRewardDialog
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.viewmodels.RewardViewModel
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kr.co.eldario.utils.utils.AdKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.OfferwallActivity
import standin.VIDEO_MILLIS

/** The reward page as the reward tab and inside the detail screens, and the Mezzo reward video screen. */
@RunWith(RobolectricTestRunner::class)
class RewardFragmentTest : AppRun() {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun clearAdSettings() {
        // Clears only the ad properties that tests set, leaving every other system property alone.
        System.getProperties().stringPropertyNames().filter { it.startsWith("stubserver.ads.") }.forEach(System::clearProperty)
    }

    /** Runs the main looper until [value] gives non-null: the server answers on other threads. */
    private fun <T : Any> until(value: () -> T?): T {
        // 200 rounds with 25 ms sleeps give about 5 s plus idle time before the test fails.
        repeat(200) {
            looper.idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Advances the paused looper's clock by millis, running every task that falls due.
     */
    private fun later(millis: Long) = looper.idleFor(Duration.ofMillis(millis))

    /**
     * Null while no VoteRewardDialog is latest or after it is dismissed.
     */
    private fun shownResult(): String? = (ShadowDialog.getLatestDialog() as? VoteRewardDialog)?.takeIf { it.isShowing }?.msg

    /**
     * Null while rewardMetaData holds no value, which until keeps polling for.
     */
    private fun RewardFragment.meta() = ViewModelProvider(this)[RewardViewModel::class.java].rewardMetaData.value

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees the next
     * one.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    /** Taps the composable that shows [text] as a finger would: the click of its merged node. */
    private fun Activity.tap(text: String) {
        // Collects every Compose root under a view, recursing through view groups.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // The first node carrying exactly text and a click action gets its action invoked; when
        // none exists first throws, which pageInside catches to keep polling.
        roots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!()
    }

    private lateinit var main: ActivityController<MainActivity>

    /** The reward tab, tapped in the bottom bar, with its metadata loaded when signed in. */
    private fun rewardTab(): RewardFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Intents started during setup are dropped so started() sees only the test's own.
        shadowOf(main.get()).clearNextStartedActivities()
        main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_reward
        looper.idle()
        // The reward page is the nav host's only child fragment.
        val page = main.get().supportFragmentManager.findFragmentById(R.id.navHostMain)!!.childFragmentManager.fragments.single() as RewardFragment
        // Signed out there is no metadata to wait for; the sign-in gate shows instead.
        if (prefs.apiToken != null) until { page.meta() }
        return page
    }

    @Test
    fun signInGateOpensLoginOrCancelGoesHome() {
        rewardTab()
        // Signed out, the gate is the latest dialog shown.
        val gate = ShadowDialog.getLatestDialog() as ButtonDialog
        assertEquals(main.get().getString(R.string.dialogLoginRequetMessage), gate.msg)
        gate.findViewById<View>(R.id.dlg_btn_done).performClick()
        assertEquals(LoginActivity::class.java.name, main.get().started().component!!.className)

        // Resuming again shows a new gate, whose cancel sends the bar back to home.
        main.pause().resume()
        (ShadowDialog.getLatestDialog() as ButtonDialog).findViewById<View>(R.id.dlg_btn_cancel).performClick()
        looper.idle()
        assertEquals(R.id.navigation_home, main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
    }

    @Test
    fun signInThroughTheGateReachesTheVoteMarketUrl() {
        val page = rewardTab()
        signIn()
        main.pause().resume()
        until { page.meta() }
        // The ad id is polled to non-null before the expected URL is built.
        val adid = until { prefs.useradid }
        page.binding.rewardVoteMarket.adVoteMarket.performClick()
        assertEquals(AdKey.getTnkVoteMarketUrl("1", adid), main.get().started().dataString)
    }

    @Test
    fun metadataDecidesSectionsAndCounts() {
        signIn()
        // The Tnk video is hidden and the Mezzo video worth 5; the other counts stay at 3 and 1.
        System.setProperty("stubserver.ads.tnkVideoExposureStatus", "false")
        System.setProperty("stubserver.ads.mezoVoteCountOfVideo", "5")
        val b = rewardTab().binding
        assertFalse(b.rewardTnkVod.adVodView.isVisible)
        assertEquals("5표", b.rewardMezzoVod.adVideoVote.text.toString())
        assertEquals("3표", b.rewardAdpopcornVod.adVideoVote.text.toString())
        assertEquals("1표", b.rewardMezzoBaaner.mezzoBannerVote.text.toString())
        assertTrue(b.rewardAdpopcornBaaner.adpopcornBannerLayout.isVisible && b.rewardVoteMarket.adVoteMarket.isVisible)

        // With adStatus off, the vote market hides after the resume reloads the metadata.
        System.setProperty("stubserver.ads.adStatus", "false")
        main.pause().resume()
        until { b.rewardVoteMarket.adVoteMarket.takeIf { !it.isVisible } }
    }

    /** The page from a detail screen's "투표권 획득" button; signed out meanwhile (a session error clears the
     *  preferences), the gate's cancel only closes it, as the host is no MainActivity. */
    private fun pageInside(screen: ActivityController<out FragmentActivity>, frame: Int) {
        // Signed in before setup; the button is tapped as soon as it is drawn.
        signIn()
        screen.setup()
        until { runCatching { screen.get().tap("투표권 획득") }.getOrNull() }
        val page = until { screen.get().supportFragmentManager.findFragmentById(frame) as RewardFragment? }
        until { page.meta() }
        assertEquals("3표", page.binding.rewardTnkVod.adVideoVote.text.toString())

        // Clearing the token stands for a session error, so the resume shows the gate again.
        prefs.apiToken = null
        screen.pause().resume()
        val gate = ShadowDialog.getLatestDialog() as ButtonDialog
        gate.findViewById<View>(R.id.dlg_btn_cancel).performClick()
        looper.idle()
        assertFalse(gate.isShowing)
    }

    @Test
    fun pageInsideFundingDetail() = pageInside(
        Robolectric.buildActivity(FundingDetailActivity::class.java, Intent().putExtra(FundingDetailExtra.EXTRA_FUNDING_DETAIL, FundingDetailExtra(1))),
        R.id.fdFrameLayout
    )

    @Test
    fun pageInsideRankingDetail() = pageInside(
        Robolectric.buildActivity(RankingDetailActivity::class.java, Intent().putExtra(RankingDetailExtra.EXTRA_RANKING_DETAIL, RankingDetailExtra(1))),
        R.id.rkFrameLayout
    )

    @Test
    fun offerwallsOpen() {
        signIn()
        val b = rewardTab().binding
        // Each offerwall opens an activity whose title extra names its provider.
        val titles = listOf(b.offerwallAdpopcorn, b.offerwallTnk, b.offerwallIvekorea).map {
            it.offerwallImg.performClick()
            main.get().started().getStringExtra("standin.title")
        }
        assertEquals(listOf("AdPopcorn offerwall", "Tnk offerwall", "IVE offerwall"), titles)
    }

    /** Taps a reward video and plays it to its end; the video is closed after the result shows. */
    private fun watch(video: View): String {
        looper.idle()
        video.performClick()
        // The player is the latest dialog right after the tap; VIDEO_MILLIS plays it to its end.
        val player = ShadowDialog.getLatestDialog()
        later(VIDEO_MILLIS)
        val result = until { shownResult() }
        // The result dialog is dismissed first, then the player under it.
        ShadowDialog.getLatestDialog().dismiss()
        player.dismiss()
        looper.idle()
        return result
    }

    @Test
    fun rewardVideosGrantOnCompletion() {
        signIn()
        val b = rewardTab().binding
        assertEquals("투표권 3표 획득", watch(b.rewardTnkVod.adVodView))
        assertEquals("투표권 3표 획득", watch(b.rewardAdpopcornVod.adVodView))
        // The second grant is also confirmed by this toast.
        assertEquals("적립이 완료되었습니다.", ShadowToast.getTextOfLatestToast())
        b.rewardMezzoVod.adVodView.performClick()
        // The Mezzo video opens its own screen rather than a dialog.
        assertEquals(MezzoVodActivity::class.java.name, main.get().started().component!!.className)
    }

    @Test
    fun serverLimitsShowTheirMessages() {
        signIn()
        val b = rewardTab().binding
        // The first watch grants; the second, within the limit, is refused with the interval
        // message.
        watch(b.rewardTnkVod.adVodView)
        assertEquals("30분에 1회만 참여할 수 있습니다.", watch(b.rewardTnkVod.adVodView))
        // With AdPopcorn exposure off, the server no longer finds the ad.
        System.setProperty("stubserver.ads.adPopcornVideoExposureStatus", "false")
        assertEquals("찾을 수 없는 광고입니다.", watch(b.rewardAdpopcornVod.adVodView))
    }

    @Test
    fun mezzoBannerGrantsWhenTheUserComesBackFromItsClick() {
        signIn()
        val b = rewardTab().binding
        // The banner's clickable view sits two levels down and appears only once the ad has
        // loaded.
        val banner = until { (b.rewardMezzoBaaner.mezzoBanner.getChildAt(0) as? ViewGroup)?.getChildAt(0) }
        banner.performClick()
        // The click alone grants nothing; the grant of 1 comes after the activity goes through a
        // full stop and restart.
        assertEquals(null, shownResult())
        main.pause().stop().restart().start().resume()
        assertEquals("투표권 1표 획득", until { shownResult() })
    }

    @Test
    fun adpopcornBannerGrantsOnlyForATappedNavigation() {
        signIn()
        val b = rewardTab().binding
        val web = b.rewardAdpopcornBaaner.adpopcornWebview
        val client = shadowOf(web).webViewClient
        // Without a preceding touch the client still takes the URL but starts nothing.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://ads.example/redirect"))
        assertEquals(null, shadowOf(main.get()).nextStartedActivity)

        val now = SystemClock.uptimeMillis()
        // A down and up on the web view mark the next navigation as tapped.
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150f, 30f, 0))
        assertTrue(client.shouldOverrideUrlLoading(web, "https://ads.example/landing"))
        assertEquals("https://ads.example/landing", main.get().started().dataString)
        // The tapped navigation opens the landing page and grants 1 ticket.
        assertEquals("투표권 1표 획득", until { shownResult() })

        // A proxy request that answers null to every method; the HTTP 500 then hides the banner.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> null } as WebResourceRequest
        client.onReceivedHttpError(web, request, WebResourceResponse("text/html", "UTF-8", 500, "Server Error", emptyMap(), null))
        until { b.rewardAdpopcornBaaner.adpopcornBannerLayout.takeIf { !it.isVisible } }
    }

    @Test
    fun tnkPlacementListsAndCpxCards() {
        signIn()
        val page = rewardTab()
        for (list in listOf(page.binding.tnkPlacementApp, page.binding.tnkPlacementNews)) {
            val rows = until { ((list.getChildAt(0) as ViewGroup).getChildAt(0) as? ViewGroup) }
            // Every child but the last is an item row with its points; the last is a TextView link
            // to the offerwall.
            val points = (0 until rows.childCount - 1).map { rows.getChildAt(it).findViewById<TextView>(R.id.com_tnk_off_item_point).text.toString() }
            assertEquals(listOf("10표", "20표", "30표"), points)
            (rows.getChildAt(rows.childCount - 1) as TextView).performClick()
            assertEquals("Tnk offerwall", main.get().started().getStringExtra("standin.title"))
        }
        val cards = page.binding.rewardCpxContainer
        // The CPX cards load on resume; one card is expected.
        main.pause().resume()
        assertEquals(1, cards.childCount)
        cards.getChildAt(0).performClick()
        assertEquals(OfferwallActivity::class.java.name, main.get().started().component!!.className)
    }

    /**
     * Signs in, opens the video screen and waits for its metadata before returning it.
     */
    private fun mezzoVideo(): ActivityController<MezzoVodActivity> {
        signIn()
        val screen = Robolectric.buildActivity(MezzoVodActivity::class.java).setup()
        until { ViewModelProvider(screen.get())[RewardViewModel::class.java].rewardMetaData.value }
        return screen
    }

    /**
     * Counts every VoteRewardDialog shown so far, so a second grant would make 2.
     */
    private fun resultsShown() = ShadowDialog.getShownDialogs().count { it is VoteRewardDialog }

    @Test
    fun mezzoVideoGrantsOnceOnCompletion() {
        mezzoVideo()
        later(VIDEO_MILLIS)
        assertEquals("투표권 3표 획득", until { shownResult() })
        // A further 16 s, a real sleep and an idle give any late second grant time to appear.
        later(16_000)
        Thread.sleep(300)
        looper.idle()
        assertEquals(1, resultsShown())
    }

    @Test
    fun mezzoTimerGrantsWhenTheVideoStopsEarly() {
        val screen = mezzoVideo()
        (screen.get().binding.mezzoVodView.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        later(VIDEO_MILLIS)
        assertEquals(0, resultsShown())
        later(16_000)
        assertEquals("투표권 3표 획득", until { shownResult() })
    }

    @Test
    fun mezzoVideoLeftEarlyEndsWithNoCrashAndNoGrant() {
        val screen = mezzoVideo()
        // Leaving through the back button after 2 s and destroying the screen must end with no
        // grant once the timer's time has passed.
        later(2_000)
        screen.get().binding.appbar.navLeftBtn.performClick()
        screen.pause().stop().destroy()
        later(16_000)
        assertEquals(0, resultsShown())
    }

    @Test
    fun mezzoVideoClosedEarlyGrantsNothing() {
        val screen = mezzoVideo()
        later(2_000)
        val ad = screen.get().mezzo_vodView!!
        // The ad's "close" event is sent through its listener, read by reflection.
        listener(ad).onAdEvent(ad, null, "close", null, null)
        later(16_000)
        Thread.sleep(300)
        looper.idle()
        assertEquals(0, resultsShown())
    }

    /**
     * Reads AdManView's private listener field by reflection.
     */
    private fun listener(ad: AdManView) = AdManView::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(ad) as AdListener

    @Test
    fun mezzoFailureClosesWithMessage() {
        val screen = mezzoVideo()
        val ad = screen.get().mezzo_vodView!!
        // A fail code shows the exhausted-ads toast and finishes the screen.
        listener(ad).onAdFailCode(ad, null, null, "404", null)
        assertEquals("광고가 소진되었습니다. 잠시 후 다시 시도해 주세요.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.get().isFinishing)
    }
}
