/*
 * Edits member 1's profile end to end. The nickname field is replaced, and an image is picked with
 * camera and media permissions granted beforehand. crop completes the image, and the app bar's
 * right button saves it. The my-page screen must then show the new name, and the preferences must
 * come to hold an uploaded image URL whose picture is square.
 */
package kr.co.eldario.topicks.presentation.account

import android.Manifest
import android.graphics.BitmapFactory
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.net.URL
import kr.co.eldario.topicks.presentation.mypage.MypageActivity
import kr.co.eldario.topicks.presentation.userupdate.UserUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserUpdateActivityTest : AccountScreenTest() {

    @Test
    fun nicknameAndCroppedImageAreSentAndShownAfter() {
        signIn(1, "kakao")
        // The old name is set first, so the later wait for "새닉네임" can only pass through the save.
        prefs.userName = "테스터"
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val edit = start<UserUpdateActivity>()
        compose.onNode(hasSetTextAction()).performTextReplacement("새닉네임")
        // This taps the first node whose content description is empty, and crop on the next lines
        // relies on that tap having opened the image source.
        compose.onAllNodesWithContentDescription("")[0].performClick()
        compose.waitForIdle()
        crop(edit.activity())
        edit.onActivity { it.binding.appbar.navRightBtn.performClick() }
        waitFor { edit.finished() }

        start<MypageActivity>()
        waitForText("새닉네임")
        // The name shows from the preferences at once; the image comes with the member's data.
        waitFor { prefs.profileImage?.contains("/uploads/1") == true }
        val upload = URL(prefs.profileImage).openStream().use { BitmapFactory.decodeStream(it) }
        // Equal sides are what the crop is checked by: a 300×300 upload passes, while a 300×400
        // one fails.
        assertEquals(upload.width, upload.height)
    }
}
