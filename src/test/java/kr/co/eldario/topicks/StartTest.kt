/*
 * Drives start-up through the shared run helpers: Intro's version check and sign-in, then
 * MainActivity's tabs, header buttons, back handling and notification prompt. Each version case is
 * set by two system properties and the update flag before launch, and @After clears them so no
 * case carries into the next test. Outcomes are read from the intents the app starts: by target
 * class, or by data string when the intent names no class, as the store link does.
 */
package kr.co.eldario.topicks

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.communitywrite.CommunityWriteActivity
import kr.co.eldario.topicks.presentation.funding.FundingFragment
import kr.co.eldario.topicks.presentation.fundingwrite.FundingWriteActivity
import kr.co.eldario.topicks.presentation.mypage.MypageActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 1 and 2: Intro's version check and sign-in into Main; Main's tabs, header, back and permission prompt. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {
    /**
     * The store page that the update choices are expected to open.
     */
    private val store = "market://details?id=kr.co.eldario.topicks"

    /**
     * Runs even when a test fails midway, so later tests start with no update pending.
     */
    @After
    fun resetVersions() {
        System.clearProperty("stubserver.latestVersion")
        System.clearProperty("stubserver.minimumVersion")
        AppUpdateManagerFactory.updateAvailable = false
    }

    /**
     * Returns the class an intent targets. It is null for a missing intent or one without a
     * component, which is why the store link is checked by its data string.
     */
    private fun Intent?.opens() = this?.component?.className

    /**
     * Waits until the most recently created AlertDialog is showing, then returns it.
     */
    private fun versionDialog(): AlertDialog {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun noneGoesOnToMain() {
        launch()
        assertEquals(MainActivity::class.java.name, nextStarted().opens())
        // No dialog was ever built when there is no version case.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun optionalOffersLaterOrTheStore() {
        // Only a newer latest version is set, with no minimum: the optional case, with the update
        // flag saying an in-app update exists.
        System.setProperty("stubserver.latestVersion", "1.2.0")
        AppUpdateManagerFactory.updateAvailable = true
        val intro = launch() as ComponentActivity
        versionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(store, nextStarted()?.dataString)
        // While the update flow is pending, nothing else starts, Main included.
        assertNull(nextStarted(3))
        // Coming back from the store without the update goes on into the app.
        intro.activityResultRegistry.dispatchResult(shadowOf(intro).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        // Main opens only once the update request, started through an IntentSender, comes back
        // cancelled.
        assertEquals(MainActivity::class.java.name, nextStarted().opens())

        launch()
        // On the second launch, the negative button goes straight on to Main.
        versionDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().opens())

        // With no update that the store can start, the update button goes on into the app too.
        AppUpdateManagerFactory.updateAvailable = false
        launch()
        versionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().opens())
    }

    @Test
    fun compulsoryBlocks() {
        // With a minimum version set, back leaves the dialog up, the positive button is hidden,
        // and the negative one opens the store with nothing started after it.
        System.setProperty("stubserver.minimumVersion", "1.2.0")
        AppUpdateManagerFactory.updateAvailable = true
        launch()
        val dialog = versionDialog()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isVisible)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(store, nextStarted()?.dataString)
        assertNull(nextStarted(3))
    }

    @Test
    fun storedTokenSignsInAgainBeforeMain() {
        // A token the server accepts is kept, and Main still follows Intro.
        prefs.apiToken = "test-token-1"
        launch()
        assertEquals(MainActivity::class.java.name, nextStarted().opens())
        assertEquals("test-token-1", prefs.apiToken)

        // A token the server no longer takes is dropped, and Main opens signed out.
        prefs.apiToken = "revoked"
        launch()
        assertEquals(MainActivity::class.java.name, nextStarted().opens())
        assertNull(prefs.apiToken)
    }

    /**
     * Opens Main directly, without Intro's checks.
     */
    private fun main() = open(Intent(app, MainActivity::class.java)) as MainActivity

    @Test
    fun tabShowsItsTitle() {
        val main = main()
        val header = main.binding.mainNavigation
        main.binding.navView.selectedItemId = R.id.navigation_funding
        // The condition never holds, so this call only lets the queued navigation run until the
        // wait gives up.
        waitUntil(1) { false }
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment
        // The NavHostFragment's primary navigation fragment is the one the selected tab put on
        // screen.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is FundingFragment)
        assertEquals("펀딩", header.navTitle.text)
        assertTrue(header.navRightBtnTwo.isVisible)

        // Here the header must change without the wait used above.
        main.binding.navView.selectedItemId = R.id.navigation_home
        assertEquals("홈", header.navTitle.text)
        assertFalse(header.navRightBtnTwo.isVisible)
    }

    @Test
    fun headerOpensMyPageAndWriteOrLogin() {
        val main = main()
        val header = main.binding.mainNavigation
        header.navRightBtn.performClick()
        assertEquals(MypageActivity::class.java.name, nextStarted().opens())

        main.binding.navView.selectedItemId = R.id.navigation_funding
        header.navRightBtnTwo.performClick()
        // The same button opens Login without a token and the write screen once a token is stored.
        // The token is therefore read at each click, not when Main opened.
        assertEquals(LoginActivity::class.java.name, nextStarted().opens())
        prefs.apiToken = "test-token-1"
        header.navRightBtnTwo.performClick()
        assertEquals(FundingWriteActivity::class.java.name, nextStarted().opens())
        main.binding.navView.selectedItemId = R.id.navigation_commnunity
        header.navRightBtnTwo.performClick()
        assertEquals(CommunityWriteActivity::class.java.name, nextStarted().opens())
    }

    @Test
    fun backOpensTheFinishDialog() {
        val main = main()
        // The finish dialog is Compose content inside this view. An empty text list means it has
        // closed.
        val dialog = main.binding.finishComposeView
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil(1) { false }
        click(dialog, "취소")
        assertEquals(emptyList<String>(), texts(dialog))
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil(1) { false }
        click(dialog, "종료")
        assertTrue(main.isFinishing)
    }

    @Test
    fun deniedNotificationsPointToTheSettings() {
        val main = main()
        // Main asks for the notification permission as it opens, and the last request is the one
        // answered below.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // Drops earlier starts so that the next started intent is the one the denial leads to.
        shadowOf(app).clearNextStartedActivities()
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Denial shows an AlertDialog whose positive button leads to the app's details in system
        // settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val settings = nextStarted()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings?.action)
        assertEquals("package:kr.co.eldario.topicks", settings?.dataString)
    }
}
