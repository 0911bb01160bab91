/*
 * Backs a user profile screen. It loads the signed-in member's profile through use cases, copies
 * the name and image into SharedPreferences, and exposes the results as flows for the UI. Nickname
 * and image updates each add one to finishCount when called, and add one to finishFlow only when
 * they succeed, so the two counts can differ. Failed requests go to errorMessage from
 * BaseViewModel. The class also holds the picked crop file and Uri, launches an oval cropper, and
 * starts a support email after copying the address to the clipboard.
 */
package kr.co.eldario.topicks.viewmodels

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.UserMeItemEntity
import kr.co.eldario.domain.model.reqeust.NicknameBody
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.account.NicknameUpdateUseCase
import kr.co.eldario.domain.usecase.account.UserImageUpdateUseCase
import kr.co.eldario.domain.usecase.account.UserMeUseCase
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.base.BaseViewModel

import okhttp3.MultipartBody

@HiltViewModel
class MypageViewModel @Inject constructor(
    private val userMeUseCase: UserMeUseCase ,
    private val sharedPreferences: SharedPreferences ,
    private val nicknameUpdateUseCase: NicknameUpdateUseCase ,
    private val imageUpdateUseCase: UserImageUpdateUseCase,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
) : BaseViewModel() {

    /**
     * These values are read from SharedPreferences once, in init. When reqUserMe later writes a
     * new name or image to preferences, these fields are not refreshed.
     */
    var getUserId: Int = 0
    /**
     * Counts update requests started, not finished. It is raised before each request runs and is
     * never lowered when a request fails.
     */
    var finishCount : Int = 0
    var storedUserName: String? = ""
    var getUserProfileImg: String? = ""

    private val _userMeData = MutableStateFlow<UserMeItemEntity?>(null)
    val userMeData: StateFlow<UserMeItemEntity?> = _userMeData.asStateFlow()

    private val _selectFile = MutableStateFlow<MultipartBody.Part?>(null)
    val selectFile: StateFlow<MultipartBody.Part?> = _selectFile.asStateFlow()

    private val _selectUri = MutableStateFlow<Uri?>(null)
    val selectUri: StateFlow<Uri?> = _selectUri.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes after the emit still gets the last true. This
     * class never emits false, so a replayed true can outlive the screen that caused it.
     */
    private val _nicknameSuccess = MutableSharedFlow<Boolean>(replay = 1)
    val nicknameSuccess: SharedFlow<Boolean> = _nicknameSuccess.asSharedFlow()

    private val _imageSuccess = MutableSharedFlow<Boolean>(replay = 1)
    val imageSuccess: SharedFlow<Boolean> = _imageSuccess.asSharedFlow()

    /**
     * Counts successful nickname and image updates. Each success reads the current value and emits
     * it plus one, so two successes starting from 0 give 1 and then 2.
     */
    private val _finishFlow = MutableStateFlow<Int>(0)
    val finishFlow: StateFlow<Int> = _finishFlow.asStateFlow()

    var userNameInput by mutableStateOf("")

    /**
     * Replay keeps the last visibility, so a collector that subscribes later gets the current
     * state instead of waiting for a new emit.
     */
    private val _mezzoBannerVisible = MutableSharedFlow<Boolean>(replay = 1)
    val mezzoBannerVisible: SharedFlow<Boolean> = _mezzoBannerVisible.asSharedFlow()

    init {
        getUserId = sharedPreferences.memberId
        storedUserName = sharedPreferences.userName
        getUserProfileImg = sharedPreferences.profileImage
    }

    /**
     * Returns true only for a non-null, non-empty token. Both null and "" give false.
     */
    fun isLoginCheck(): Boolean {
        if (sharedPreferences.apiToken?.isNotEmpty() == true) {
            return true
        }
        return false
    }

    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            analyticsViewLogUseCase.invoke(viewType.tag)
        }
    }

    fun updateMezzoBannerVisible(visible: Boolean) {
        viewModelScope.launch {
            _mezzoBannerVisible.emit(visible)
        }
    }

    /**
     * The two flows are set one after the other. A collector of either flow may see the new file
     * before the new Uri arrives.
     */
    fun updateSelectFile(file: MultipartBody.Part?,uri: Uri) {
        _selectFile.value = file
        _selectUri.value = uri
    }

    fun removeUserMe() {
        viewModelScope.launch {
            _userMeData.emit(null)
        }
    }

    /**
     * On success the name and image are written to preferences before the entity is emitted, so
     * preference readers are already current when collectors react. An Error clears userMeData to
     * null, and any other result leaves it unchanged.
     */
    fun reqUserMe() {
        viewModelScope.launch {
            val userMeEntity = userMeUseCase.invoke()
            if (userMeEntity is ResultWrapperEntity.Success) {
                sharedPreferences.userName = userMeEntity.result.name
                sharedPreferences.profileImage = userMeEntity.result.profileImage
                _userMeData.emit(userMeEntity.result)
            } else if (userMeEntity is ResultWrapperEntity.Error) {
                _userMeData.emit(null)
            }
        }
    }

    fun reqUserNicknameUpdate(nickname: String) {
        // Raised before the launch, so a failed or still-running request is counted here as well.
        finishCount++

        viewModelScope.launch {
            val nicknameEntity = nicknameUpdateUseCase.invoke(NicknameBody(nickname))
            if (nicknameEntity is ResultWrapperEntity.Success) {
                // Stores the nickname that was sent, not a value returned by the server.
                sharedPreferences.userName = nickname
                _nicknameSuccess.emit(true)
                _finishFlow.emit(finishFlow.value + 1)
            } else if (nicknameEntity is ResultWrapperEntity.Error) {
                errorMessage(nicknameEntity.code, nicknameEntity.message)
            }
        }
    }

    /**
     * Works like the nickname update, but writes nothing to preferences on success.
     */
    fun reqUserImageUpdate(file: MultipartBody.Part) {
        finishCount++
        viewModelScope.launch {
            val imageEntity = imageUpdateUseCase.invoke(file)
            if (imageEntity is ResultWrapperEntity.Success) {
                _imageSuccess.emit(true)
                _finishFlow.emit(finishFlow.value + 1)
            } else if (imageEntity is ResultWrapperEntity.Error) {
                errorMessage(imageEntity.code, imageEntity.message)
            }
        }
    }

    /**
     * Reads preferences on every call, unlike getUserId, which keeps the value captured in init.
     */
    fun getMemberId() : Int {
        return sharedPreferences.memberId
    }

    /**
     * Copies the support address to the clipboard and shows a toast first, so the user has the
     * address even if no mail app opens. It then tries a mailto ACTION_SENDTO that puts member and
     * device details in the subject.
     */
    fun sendEmail(context: Context,memberId : Int, appVersion: String, deviceName : String, deviceVersion : String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(
            "인싸문의하기",
            context.getString(R.string.qa_email)
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.getString(R.string.qa_email) + " 클립보드에 복사되었습니다.",
            Toast.LENGTH_SHORT
        ).show()
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(
                    ContextCompat.getString(
                        context,
                        R.string.qa_email
                    )
                )
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                "문의내용\n"+"memberId : ${memberId}\n"+"앱버전 : ${appVersion}\n"+"디바이스정보 : ${deviceName}\n"+"디바이스버전 : ${deviceVersion}\n")

        }
        // Any exception from the first launch leads to a plain ACTION_SEND. That fallback uses a
        // fixed subject and moves the details into the body. If the second launch finds no
        // activity, the failure is swallowed.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "No email clients installed.",
                Toast.LENGTH_SHORT
            ).show()

            // 이메일 발송 intent 호출
            val intent = Intent(Intent.ACTION_SEND)
            // ACTION_SEND has no mailto data to match against, so a MIME type is needed for apps
            // to resolve it.
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(
                    ContextCompat.getString(
                        context,
                        R.string.qa_email
                    )
                )
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "인싸 문의하기")
            intent.putExtra(Intent.EXTRA_TEXT, "문의내용\n"+"memberId : ${memberId}\n"+"앱버전 : ${appVersion}\n"+"디바이스정보 : ${deviceName}\n"+"디바이스버전 : ${deviceVersion}\n")
            try {
                context.startActivity(intent)
            } catch (notFound: ActivityNotFoundException) {
                // The address is already on the clipboard, so nothing more is needed here.
            }
        }


    }

    /**
     * Configures an oval crop with a fixed aspect ratio, lets the user choose the image source,
     * and passes null as the first argument. The cropped result comes back through the launcher's
     * own callback.
     */
    fun startCrop(cropImage: ActivityResultLauncher<CropImageContractOptions>) {
        val options = CropImageOptions()
        options.cropShape = CropImageView.CropShape.OVAL
        options.fixAspectRatio = true
        options.showIntentChooser = true
        cropImage.launch(CropImageContractOptions(null, options))

    }

}
