package kr.co.eldario.topicks.presentation.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import java.io.File
import kr.co.eldario.topicks.presentation.mypage.MypageActivity
import kr.co.eldario.topicks.presentation.userupdate.UserUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserUpdateActivityTest : AccountScreenTest() {

    @Test
    fun nicknameAndCroppedImageAreSentAndShownAfter() {
        signIn(1, "kakao")
        prefs.userName = "테스터"
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val edit = start<UserUpdateActivity>()
        compose.onNode(hasSetTextAction()).performTextReplacement("새닉네임")
        compose.onAllNodesWithContentDescription("")[0].performClick()
        compose.waitForIdle()
        edit.onActivity {
            // The cropper answers with the image the member cropped.
            val crop = shadowOf(it).nextStartedActivityForResult
            assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
            val image = File(it.cacheDir, "cropped.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val result = CropImage.ActivityResult(null, Uri.fromFile(image), null, floatArrayOf(), null, 0, null, 1)
            shadowOf(it).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
            it.binding.appbar.navRightBtn.performClick()
        }
        waitFor { edit.finished() }

        start<MypageActivity>()
        waitForText("새닉네임")
        assertTrue(prefs.profileImage!!, prefs.profileImage!!.contains("/uploads/1"))
    }
}
