/*
 * Drives the funding write screen under Robolectric with helpers inherited from FundingScreenTest,
 * which include sign-in, launching, waiting for text, cropping, reading toasts and the server. The
 * first test opens the funding tab's upcoming list in MainActivity and pushes it back. It then
 * writes a funding with a cropped photo, resumes MainActivity to find the new entry, and downloads
 * the upload to check its 16:9 shape. The other tests cover the permission path and an image-less
 * submit with the fields' length caps.
 */
package kr.co.eldario.topicks.presentation.funding

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import com.canhub.cropper.CropImageActivity
import java.net.URL
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.fundingwrite.FundingWriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

// Tall enough for the whole form to be on screen.
@Config(qualifiers = "h1200dp")
class FundingWriteActivityTest : FundingScreenTest() {

    /**
     * Picks the index-th node that accepts text, so 0, 1 and 2 follow the order the form lays out
     * its title, character and content fields; fillForm and the length test both depend on that
     * order.
     */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /** Title, character and content typed, and the first reward category picked from the sheet. */
    private fun fillForm(title: String = "새 펀딩") {
        field(0).performTextReplacement(title)
        field(1).performTextReplacement("하루")
        // The reward entries exist only once the sheet is open, so its placeholder is tapped
        // first.
        compose.onNodeWithText("펀딩을 선택해 주세요.").performClick()
        compose.onNodeWithText("지하철역 광고").performClick()
        field(2).performTextReplacement("축하해요")
    }

    @Test
    fun aWrittenFundingWithItsCroppedImageJoinsTheUpcomingList() {
        signIn()
        val main = launch<MainActivity>()
        // The bottom bar is a plain view, so the tab is tapped on the view side; the list then
        // arrives from the server off the main thread, hence the wait.
        main.onActivity { it.findViewById<View>(R.id.navigation_funding).performClick() }
        waitForText("[미카] 데뷔 기념 광고")
        compose.onNodeWithText("펀딩 예정").performClick()
        waitForText("[유키] 응원 광고")
        // Moving MainActivity down to CREATED puts the write screen in front; the later move back
        // to RESUMED is where the new funding is expected to appear.
        main.moveToState(Lifecycle.State.CREATED)

        val write = launch<FundingWriteActivity>()
        // With both permissions granted before the tap, the photo tap goes on to the cropper,
        // which crop completes for this activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        compose.onNodeWithText("사진을 추가해 주세요").performClick()
        crop(write.activity())
        compose.onNodeWithText("사진을 추가해 주세요").assertDoesNotExist()
        fillForm()
        // The notice text stays hidden until its header is tapped.
        compose.onNodeWithText("광고 시안은 펀딩 달성 후 제출합니다.").assertDoesNotExist()
        compose.onNodeWithText("안내사항").performClick()
        compose.onNodeWithText("광고 시안은 펀딩 달성 후 제출합니다.").assertExists()
        compose.onNodeWithText("펀딩 추천 개설").performClick()
        assertEquals("펀딩 추천 개설이 완료되었습니다.", toast())
        // A successful submit both shows the toast and finishes the write screen.
        assertTrue(write.activity().isFinishing)

        main.moveToState(Lifecycle.State.RESUMED)
        waitForText("[하루] 새 펀딩")
        // The first upload of the test is expected at uploads/1.jpg under the server's base URL;
        // for example 1600x900 gives 1.778, within 0.02 of 16/9.
        val upload = URL(server.baseUrl() + "uploads/1.jpg").openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(16f / 9, upload.width.toFloat() / upload.height, 0.02f)
    }

    @Test
    fun refusedPermissionsOfferTheSettingsAndGrantedOnesOpenTheCropper() {
        val activity = launch<FundingWriteActivity>().activity()
        compose.onNodeWithText("사진을 추가해 주세요").performClick()
        // Without granted permissions the tap first launches the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started()?.action)
        val asked = shadowOf(activity).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED for each requested permission; the all-zero array
        // below means PERMISSION_GRANTED.
        val denied = IntArray(asked.requestedPermissions.size) { -1 }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("앱서비스를 이용하기 위하여 권한을 허용해주셔야 합니다.\n앱 권한설정 화면으로 이동하시겠습니까?", shadowOf(dialog).message)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's follow-up work is posted, so the looper is idled before the settings intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started()?.action)

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertEquals(CropImageActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun theFormIsSentOnlyWithAnImageAndKeepsItsLengthLimits() {
        signIn()
        launch<FundingWriteActivity>()
        // The title starts at 20 characters, and the 21-character replacement still shows 20/20.
        // The 501-character content leaves "4/500", the count of the earlier "축하해요", so the
        // over-long input is dropped whole.
        fillForm(title = "가".repeat(20))
        field(0).performTextReplacement("가".repeat(21))
        compose.onNodeWithText("20/20").assertExists()
        field(2).performTextReplacement("가".repeat(501))
        compose.onNodeWithText("4/500").assertExists()
        compose.onNodeWithText("펀딩 추천 개설").performClick()
        // Every field is filled but no photo was added, so the submit is refused with this toast.
        assertEquals("사진 및 내용을 입력해 주세요.", toast())
    }
}
