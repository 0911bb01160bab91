/*
 * Holds the input and results of a funding post form and sends it to the funding use cases.
 * Compose state keeps the text fields, and StateFlows expose the picked image, the chosen reward,
 * the reward list, the list's open state and a success flag. startCrop only launches the cropper;
 * the stored file and uri come only from updateSelectFile. reqFundingRewardList fills rewardList,
 * and updateReward copies a choice into the fields. isDataCheck should pass before
 * reqFundingWrite, which reads the stored file part.
 */
package kr.co.eldario.topicks.viewmodels

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingRewardItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.funding.FundingRewardListUseCase
import kr.co.eldario.domain.usecase.funding.FundingWriteUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus

class FundingWriteViewModel @Inject constructor(
    private val fundingWriteUseCase: FundingWriteUseCase,
    private val fundingRewardListUseCase: FundingRewardListUseCase,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
) : BaseViewModel() {

    private val _rewardListOpen = MutableStateFlow(false)
    val rewardListOpen: StateFlow<Boolean> = _rewardListOpen.asStateFlow()

    private val _selectUri = MutableStateFlow<Uri?>(null)
    val selectUri: StateFlow<Uri?> = _selectUri.asStateFlow()

    private val _writeSuccess = MutableStateFlow(false)
    val writeSuccess: StateFlow<Boolean> = _writeSuccess.asStateFlow()

    private val _rewardList = MutableStateFlow(listOf<FundingRewardItemEntity>())
    val rewardList: StateFlow<List<FundingRewardItemEntity>> = _rewardList.asStateFlow()

    private val _selectReward = MutableStateFlow<FundingRewardItemEntity?>(null)
    val selectReward: StateFlow<FundingRewardItemEntity?> = _selectReward.asStateFlow()

    private val _selectFile = MutableStateFlow<MultipartBody.Part?>(null)
    val selectFile: StateFlow<MultipartBody.Part?> = _selectFile.asStateFlow()

    var title by mutableStateOf("")
    var characterName by mutableStateOf("")
    var fundingReward by mutableStateOf("")
    /**
     * Stays 0 until updateReward runs; isDataCheck checks the reward name, not this id.
     */
    var fundingRewardId by mutableStateOf(0)
    var content by mutableStateOf("")

    /**
     * Fire-and-forget in viewModelScope; the use case result is ignored.
     */
    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            analyticsViewLogUseCase(viewType.tag)
        }
    }

    fun updateRewardList(isOpen: Boolean) {
        _rewardListOpen.value = isOpen
    }

    /**
     * The file may be null while the uri is set, so a preview can show while isDataCheck still
     * fails.
     */
    fun updateSelectFile(file: MultipartBody.Part?, uri: Uri) {
        _selectFile.value = file
        _selectUri.value = uri
    }

    /**
     * Keeps the name, id and selected item in step so the field text and submitted id match.
     */
    fun updateReward(item: FundingRewardItemEntity) {
        fundingReward = item.name
        fundingRewardId = item.rewardId
        _selectReward.value = item
    }

    fun startCrop(cropImage: ActivityResultLauncher<CropImageContractOptions>) {
        // 16:9 rectangular crop, letting the user pick the image source
        val options = CropImageOptions()
        options.cropShape = CropImageView.CropShape.RECTANGLE
        // Without this flag the 16:9 ratio below would only be the starting frame, not a fixed
        // one.
        options.fixAspectRatio = true
        options.showIntentChooser = true
        options.aspectRatioX = 16
        options.aspectRatioY = 9
        // The null first argument gives no preset image, so the source comes from the chooser
        // enabled above.
        cropImage.launch(CropImageContractOptions(null, options))

    }

    /**
     * Fails if there is no file or any text field is empty; whitespace-only text passes, since
     * isEmpty is used rather than isBlank.
     */
    fun isDataCheck(): Boolean {
        return if (selectFile.value == null || title.isEmpty() || characterName.isEmpty() || content.isEmpty() || fundingReward.isEmpty()) {
            false
        } else {
            true
        }
    }


    fun reqFundingWrite() {
        viewModelScope.launch {
            // selectFile.value!! throws when no file was set, so callers must check isDataCheck
            // first.
            val result = fundingWriteUseCase(
                title,
                content,
                characterName,
                fundingRewardId,
                selectFile.value!!
            )
            when (result) {
                is ResultWrapperEntity.Success -> {
                    // Sticky, so a subscriber that registers after this post still receives
                    // "refresh"; writeSuccess is never reset to false.
                    EventBus.getDefault().postSticky("refresh")
                    _writeSuccess.emit(true)
                }

                is ResultWrapperEntity.Error -> {
                    // On error writeSuccess stays false and the message goes to BaseViewModel's
                    // errorMessage.
                    errorMessage(result.code, result.message)
                }
            }
        }
    }


    fun reqFundingRewardList() {
        viewModelScope.launch {
            // Always requests with the fixed arguments 1 and 50.
            val result = fundingRewardListUseCase(
                1, 50
            )
            when (result) {
                is ResultWrapperEntity.Success -> {
                    // A null content leaves the previous list unchanged rather than clearing it.
                    result.result.content?.let { _rewardList.emit(it) }
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }


}
