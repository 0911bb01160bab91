/*
 * Checks the home tab that MainActivity shows on launch. start() waits until the rankings,
 * fundings and posts from the server are drawn, and stop() tears the activity down and clears
 * sticky EventBus events. Taps on banners, rows and the three "더보기" links are checked through the
 * intents they start or the bottom tab they select. Sticky events stand for changes made on other
 * screens and update only their matching row, at once or on resume. The last test walks the view
 * tree for the ad views and reads the analytics log.
 */
package kr.co.eldario.topicks.presentation.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kr.co.eldario.topicks.AppRun
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import kr.co.eldario.utils.extradata.CommunityDetailExtra
import kr.co.eldario.utils.extradata.FundingDetailExtra
import kr.co.eldario.utils.extradata.NoticeDetailExtra
import kr.co.eldario.utils.extradata.RankingDetailExtra
import kr.co.eldario.utils.extradata.WebPageDetailExtra
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** The home tab as MainActivity starts it, against the stand-in server's seed. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppRun() {
    /**
     * An empty rule because the activity is built by Robolectric in start(), not by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Rebuilt in start() for each test and stepped down in stop().
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        // Granted before setup so MainActivity starts with notifications already permitted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The lists come from the server on other threads.
        compose.waitUntil(10_000) {
            // One text from each section, so setup ends only when all three lists have loaded,
            // within 10 s.
            listOf("[미카] 데뷔 기념 광고", "소라", "투표 인증").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @After
    fun stop() {
        // Ends the activity in lifecycle order. Sticky events are cleared because
        // EventBus.getDefault() is process-wide and would otherwise be delivered to the next
        // test's subscribers.
        main.pause().stop().destroy()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Throws when the intent has no extras at all; otherwise it returns null for a missing key.
     */
    private inline fun <reified T> Intent.extra(key: String): T? = extras!!.getParcelable(key, T::class.java)

    /** The texts of the row that shows [text]: its clickable node merges them. */
    private fun row(text: String) =
        compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }

    /**
     * section is the index among all "더보기" nodes in screen order: 0 for ranking, 1 for funding, 2
     * for community, as the callers pass. tab and title are the expected nav item id and title
     * string resource.
     */
    private fun more(section: Int, tab: Int, title: Int) {
        compose.onAllNodesWithText("더보기")[section].performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tab's fade, before the teardown
        assertEquals(tab, main.get().findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        assertEquals(main.get().getString(title), main.get().findViewById<TextView>(R.id.navTitle).text)
    }

    @Test
    fun noticeBannersOpenTheirTargetsByType() {
        // The banner pager is the only node with a scroll-to-index action.
        val pager = compose.onNode(hasScrollToIndexAction())
        // Scrolls to a page, taps its centre and returns the intent it started; the !! fails the
        // test when the tap started nothing.
        fun open(page: Int): Intent {
            pager.performScrollToIndex(page).performTouchInput { click(center) }
            return nextStarted()!!
        }
        // Page 0 opens the ranking detail of character 1.
        assertEquals(RankingDetailExtra(1), open(0).extra<RankingDetailExtra>("rankingdetailextra"))
        open(1).let {
            assertEquals(FundingDetailActivity::class.java.name, it.component!!.className)
            assertEquals(FundingDetailExtra(1), it.extra<FundingDetailExtra>("fundingdetailextra"))
        }
        // A pending funding, number 3, opens the waiting detail screen rather than
        // FundingDetailActivity.
        open(2).let {
            assertEquals(FundingWaitDetailActivity::class.java.name, it.component!!.className)
            assertEquals(FundingDetailExtra(3), it.extra<FundingDetailExtra>("fundingdetailextra"))
        }
        open(3).let {
            assertEquals(NoticeDetailActivity::class.java.name, it.component!!.className)
            assertEquals(3, it.extra<NoticeDetailExtra>("noticedetailextra")!!.boardId)
        }
        open(4).let {
            assertEquals(WebPageActivity::class.java.name, it.component!!.className)
            // The web page extra carries an empty first field and the event's HTML body.
            assertEquals(WebPageDetailExtra("", "<p>이벤트 안내</p>"), it.extra<WebPageDetailExtra>("webpagedetailextra"))
        }
    }

    @Test
    fun topThreeRankingOpensDetailAndMoreOpensTheRankingTab() {
        // The row's merged texts end with the name and the vote count.
        assertEquals(listOf("하루", "320 표"), row("하루").takeLast(2))
        // Only the top three are listed, so the fourth character does not show.
        assertTrue(compose.onAllNodesWithText("레나").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("미카").performScrollTo().performClick()
        nextStarted()!!.let {
            assertEquals(RankingDetailActivity::class.java.name, it.component!!.className)
            assertEquals(RankingDetailExtra(2), it.extra<RankingDetailExtra>("rankingdetailextra"))
        }
        // The ranking section's link is the first "더보기".
        more(0, R.id.navigation_ranking, R.string.title_ranking)
    }

    @Test
    fun topOngoingFundingsOpenDetailAndMoreOpensTheFundingTab() {
        // By total amount: funding 1 (1,500 votes) before funding 2 (500); pending ones are not listed.
        val titles = compose.onAllNodesWithText("[", substring = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].first().text }
        assertEquals(listOf("[하루] 생일 축하 광고", "[미카] 데뷔 기념 광고"), titles)
        // Within the merged row, 1,500 votes collected of a 5,000 goal.
        assertTrue("1,500/5,000 표" in row("[하루] 생일 축하 광고"))
        compose.onNodeWithText("[미카] 데뷔 기념 광고").performScrollTo().performClick()
        // The second card is funding 2.
        assertEquals(FundingDetailExtra(2), nextStarted()!!.extra<FundingDetailExtra>("fundingdetailextra"))
        more(1, R.id.navigation_funding, R.string.title_funding)
    }

    @Test
    fun latestPostsOpenTheirDetailAndMoreOpensTheCommunityTab() {
        compose.onNodeWithText("투표 인증").performScrollTo().performClick()
        nextStarted()!!.let {
            assertEquals(CommunityDetailActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.extra<CommunityDetailExtra>("communitydetailextra")!!.boardId)
        }
        assertTrue(compose.onAllNodesWithText("펀딩 참여 안내").fetchSemanticsNodes().isEmpty()) // a notice, not a post
        more(2, R.id.navigation_commnunity, R.string.title_community)
    }

    @Test
    fun eventsFromOtherScreensUpdateOnlyTheirItem() {
        // OngoingEvent(1, 100) adds to funding 1, taking 1,500 to 1,600, while funding 2 stays at
        // 500. The other two events act on posts 2 and 1 as traced below.
        EventBus.getDefault().postSticky(OngoingEvent(1, 100))
        EventBus.getDefault().postSticky(CommunityEvent(2, 1))
        EventBus.getDefault().postSticky(CommentEvent(1, 7))
        // Waits up to 5 s for the first of the updates to be applied.
        compose.waitUntil(5_000) { "1,600/5,000 표" in row("[하루] 생일 축하 광고") }
        assertTrue("500/3,000 표" in row("[미카] 데뷔 기념 광고"))
        // Post 1 had 1 like and 1 comment, post 2 none: a like on 2, one more comment on 1.
        assertEquals(listOf("1", "2"), row("안녕하세요").takeLast(2))
        assertEquals(listOf("1", "0"), row("투표 인증").takeLast(2))
    }

    @Test
    fun anEventPostedWhileAwayIsAppliedOnReturn() {
        // The activity is stopped before the post, so the event is only picked up on return:
        // funding 2 goes from 500 to 550.
        main.pause().stop()
        EventBus.getDefault().postSticky(OngoingEvent(2, 50))
        main.start().resume()
        compose.waitForIdle()
        assertTrue("550/3,000 표" in row("[미카] 데뷔 기념 광고"))
    }

    @Test
    fun bannerAdsAndTheViewLogShow() {
        // Runs the posted ad-loading work before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val ads = mutableListOf<String>()
        var mezzo: View? = null
        // Walks the tree depth-first, collecting every TextView's text and remembering the Mezzo
        // banner view.
        fun collect(v: View) {
            if (v is TextView) ads += v.text.toString()
            if (v is TextView && v.text == "Mezzo ad mezzo_banner_section") mezzo = v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(main.get().window.decorView)
        assertTrue(ads.toString(), "Tnk banner tnk_banner" in ads)
        assertTrue(ads.toString(), "Mezzo ad mezzo_banner_section" in ads)
        // The Mezzo banner shows at its width, one line high, with no gap.
        assertTrue(mezzo!!.width > 0 && mezzo!!.height < 100 * app.resources.displayMetrics.density)
        // The screen view is expected in the FirebaseAnalytics log with screen_name set to the
        // home title.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("screen_name=홈") })
    }
}
