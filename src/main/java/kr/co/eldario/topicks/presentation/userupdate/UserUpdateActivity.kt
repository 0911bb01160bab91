/*
 * Implements a profile edit screen where the user changes a nickname and a profile image, with all
 * editable state held in the activity-scoped MypageViewModel. Tapping the avatar hands off to the
 * view model. The crop launcher is started either when cropOpen emits true or when the gallery
 * permission result grants access. A successful crop is turned into a multipart part plus a
 * display Uri, which flow back through updateSelectFile and selectUri into the Compose avatar. The
 * done button sends the nickname and/or image requests, and the screen closes once finishFlow
 * reaches finishCount.
 */
package kr.co.eldario.topicks.presentation.userupdate

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityUserupdateBinding
import kr.co.eldario.topicks.viewmodels.MypageViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.startAlarmPermissionSetting
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The generic base takes the view binding type and the view model type, and it inflates
 * ActivityUserupdateBinding through the passed constructor reference.
 */
@AndroidEntryPoint
class UserUpdateActivity : Hilt_UserUpdateActivity<ActivityUserupdateBinding, MypageViewModel>(ActivityUserupdateBinding::inflate) {

    /**
     * The view model is scoped to this activity, so the app bar listeners, the crop callback and
     * the Compose content all read and write the same userNameInput, selectFile and selectUri.
     */
    override val viewModel: MypageViewModel by viewModels()

    /**cropImage activity선언
     * return type Uri set으로 파일 업데이트에 활용
     * */
    private val cropImage = registerForActivityResult(CropImageContract()) {
        // A cancelled or failed crop never calls updateSelectFile, so any earlier selection stays
        // in place; a failed one says so.
        if (it.isSuccessful) {
            // uriContent is used only for display and for looking up the MIME type, while the
            // upload itself is read from the file path below.
            val uri = it.uriContent
            val putImageUri = it.getUriFilePath(this)
            // Both values must be present; if either is null, the successful crop is dropped
            // without any message and the previous selection stays.
            if (putImageUri != null && uri != null) {
                val file = File(putImageUri)
                // When the content resolver has no MIME type for the Uri, the safe call passes
                // null, so the body is built with no media type.
                val requestBody = file.asRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull())
                // The part is sent under the form field "file" with the cropped file's own name,
                // and the Uri is stored separately so the avatar can show the new image before any
                // upload.
                viewModel.updateSelectFile(
                    MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestBody
                    ),
                    uri
                )
            }
        } else if (it.error != null && it.error !is CropException.Cancellation) {
            Toast.makeText(this, "이미지를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun viewInit() {
        with(binding) {
            // The right button shows a done icon instead of text; the left button only closes the
            // screen.
            appbar.navTitle.text = "프로필 편집"
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            appbar.navRightBtn.visibility = View.VISIBLE
            appbar.navRightBtn.setImageDrawable(ContextCompat.getDrawable(this@UserUpdateActivity, R.drawable.done_text_icon))
            appbar.navLeftBtn.setOnClickListener {
                finish()
            }
            appbar.navRightBtn.setOnClickListener {
                // Nothing to save means the screen closes at once. Otherwise the screen stays
                // open, and closing is left to finishFlow in setDataFlow.
                if (viewModel.userNameInput.isEmpty() && viewModel.selectFile.value == null) finish()
                else {
                    // Because setDataFlow prefills this field with the stored nickname, an
                    // unchanged but non-empty nickname still triggers a nickname request. For
                    // example, a new image plus the untouched nickname sends two requests.
                    if(viewModel.userNameInput.isNotEmpty()) viewModel.reqUserNicknameUpdate(viewModel.userNameInput)
                    viewModel.selectFile.value?.let { file ->
                        viewModel.reqUserImageUpdate(file)
                    }
                }
            }

            userUpdateComposeView.setContent {
                UserUpdateView()
            }
        }
    }

    override fun setDataFlow() {
        // Prefills the text field with the current nickname. When storedUserName is null the field
        // keeps its existing value.
        viewModel.storedUserName?.let {
            viewModel.userNameInput = it
        }

        // The collector lives in lifecycleScope until the activity is destroyed, and every true
        // emission launches the crop screen again.
        lifecycleScope.launch {
            viewModel.cropOpen.collect { crop ->
                if(crop) viewModel.startCrop(cropImage)
            }
        }

        lifecycleScope.launch {
            viewModel.finishFlow.collect {
                // The screen closes only when the emitted value equals finishCount and is
                // positive, so 0 never closes it. For example, with finishCount 2, emissions of 1
                // and then 2 close the screen on the second.
                if(it == viewModel.finishCount && it > 0) finish()
            }
        }
    }

    @Composable
    private fun UserUpdateView() {
        // Reading the state here makes the avatar recompose as soon as a crop result updates
        // selectUri.
        val selectUri = viewModel.selectUri.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DisplayDP.defaultMargin20,
                    vertical = 40.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.clickable {
                        // The activity is passed as the context the view model uses to start the
                        // gallery flow.
                        viewModel.galleryOpen(this@UserUpdateActivity)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    // A freshly cropped Uri takes priority over the stored profile image. If
                    // loading fails, the default user image is drawn instead.
                    AsyncImage(
                        model = selectUri.value ?: viewModel.getUserProfileImg,
                        contentDescription = "",
                        modifier = Modifier
                            .height(120.dp)
                            .width(120.dp)
                            .clip(CircleShape),
                        error = painterResource(id = R.drawable.user_default_img),
                        contentScale = ContentScale.Crop
                    )

                    // The photo badge is drawn over the bottom-right corner of the 120dp circular
                    // avatar.
                    Image(
                        painter = painterResource(id = R.drawable.photo_select_icon),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.BottomEnd)
                    )
                }
            }
            Spacer(modifier = Modifier.height(40.dp))

            // The bold font is used only for the "닉네임" label below; the text field keeps the
            // default text style.
            val font = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))

            Text(
                text = "닉네임",
                color = Palette.service.text100,
                fontSize = 15.sp,
                fontFamily = font,
            )

            Box(
                modifier = Modifier
                    .height(40.dp)
                    .padding(top = 5.dp)
                    .background(Palette.service.background)
                    .clip(
                        RoundedCornerShape(DisplayDP.writeInputRoundCorner)
                    )
                    .border(
                        BorderStroke(
                            1.dp,
                            color = Palette.service.border,
                        ),
                        RoundedCornerShape(DisplayDP.writeInputRoundCorner)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // Each keystroke is written back to userNameInput, which is the value the done
                // button reads when deciding which requests to send.
                BasicTextField(
                    value = viewModel.userNameInput,
                    onValueChange = {
                        viewModel.userNameInput = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    readOnly = false,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onSearch = { }),
                    singleLine = true
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the gallery request code is handled here; results for any other code are
            // ignored after the super call.
            viewModel.REQ_GALLERY -> {
                // A single denied entry is enough to show the dialog. setCancelable(false) forces
                // the user to pick either settings or cancel.
                if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    val builder = AlertDialog.Builder(this)
                    builder.apply {
                        setTitle("알림")
                        setCancelable(false)
                        setMessage("앱서비스를 이용하기 위하여 권한을 허용해주셔야 합니다.\n앱 권한설정 화면으로 이동하시겠습니까?")
                        // The positive button opens the app's permission settings through the
                        // shared extension. Cancelling just dismisses the dialog and leaves the
                        // screen as it was.
                        setPositiveButton("설정") { _, _ ->
                            this@UserUpdateActivity.startAlarmPermissionSetting()
                        }
                        setNegativeButton("취소") { _, _ -> }
                    }
                    builder.show()
                } else {
                    // Reached when no entry is denied, which also includes an empty grantResults
                    // array. In that case the crop screen is started directly.
                    viewModel.startCrop(cropImage)
                }
            }
        }
    }
}
