/*
 * Loads the reward page's metadata and asks several ad networks for vote rewards, then turns each
 * answer into a message for the screen. Each reward request runs in viewModelScope, and both the
 * success and the error result go through the rewardMsg setter before being emitted on
 * rewardSaveVote. Banner visibility updates copy the current metadata into a new value, so they
 * only take effect after reqRewardMeta has stored one. Two flags hold page state: the Mezzo banner
 * save flag and a one-shot guard on the Mezzo VOD reward.
 */
package kr.co.eldario.topicks.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reward.RewardMetaEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornBannerUseCase
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornVodUseCase
import kr.co.eldario.domain.usecase.reward.RewardMetaUseCase
import kr.co.eldario.domain.usecase.reward.RewardMezzoBannerUseCase
import kr.co.eldario.domain.usecase.reward.RewardMezzoVodUseCase
import kr.co.eldario.domain.usecase.reward.RewardTnkVodUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import kr.co.eldario.utils.utils.Util

/**
 * The preferences are handed to BaseViewModel and are also read here directly for the login token,
 * member id and advertising id.
 */
class RewardViewModel @Inject constructor(
    private val rewardMetaUseCase: RewardMetaUseCase,
    private val rewardMezzoVodUseCase: RewardMezzoVodUseCase,
    private val rewardMezzoBannerUseCase: RewardMezzoBannerUseCase,
    private val rewardAdpopcornVodUseCase: RewardAdpopcornVodUseCase,
    private val rewardAdpopcornBannerUseCase: RewardAdpopcornBannerUseCase,
    private val rewardTnkVodUseCase: RewardTnkVodUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
) : BaseViewModel(sharedPreferences) {

    /**
     * Set to false at the start of each reqRewardMezzoBanner call; it is set to true only through
     * updateMezzoBannerSave.
     */
    private var rewardMezzoBannerSave : Boolean = false
    private val _rewardMetaData = MutableStateFlow<RewardMetaEntity?>(null)
    val rewardMetaData: StateFlow<RewardMetaEntity?> = _rewardMetaData.asStateFlow()

    /**
     * With replay = 1 a collector that subscribes late still gets the last message, and unlike a
     * StateFlow, two equal messages in a row are both delivered.
     */
    private val _rewardSaveVote: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    val rewardSaveVote: SharedFlow<String> = _rewardSaveVote.asSharedFlow()

    /**
     * Only reqRewardMezzoVod reads or writes this, and nothing in the class sets it back to false,
     * so only the first Mezzo VOD response of a view model instance is emitted.
     */
    private var isRewardDone : Boolean = false
    /**
     * Fire and forget: the use case result is not checked, and only the type's tag is sent.
     */
    fun analyticsViewLog(viewType : AnalyticsViewType){
        viewModelScope.launch {
            analyticsViewLogUseCase.invoke(viewType.tag)
        }
    }
    fun updateMezzoBannerSave(save : Boolean)
    {
        this.rewardMezzoBannerSave = save
    }
    fun getMezzoBannerSave() : Boolean = rewardMezzoBannerSave
    /**
     * The return inside run exits loginCheck itself, so the result is true only for a non-null,
     * non-empty token.
     */
    fun loginCheck(): Boolean
    {
        sharedPreferences.apiToken.run {
            return this != null && this.isNotEmpty()
        }
    }

    fun getUserAdid(context: Context) {
        // getAdvertisingIdInfo blocks while it talks to Play services and must not run on the main
        // thread, hence Dispatchers.IO; the id it returns may be null.
        viewModelScope.launch(Dispatchers.IO) {
            sharedPreferences.useradid = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }
    }

    fun updateMezzoBannerVisible(visible: Boolean) {
        viewModelScope.launch {
            // If no metadata is loaded yet, copy is skipped and null is emitted, so the visibility
            // change is lost.
            _rewardMetaData.emit(rewardMetaData.value?.copy(mezoBannerExposureStatus = visible))
        }

    }

    fun updateAdpopcornBannerVisible(visible: Boolean) {
        viewModelScope.launch {
            _rewardMetaData.emit(rewardMetaData.value?.copy(adPopcornBannerExposureStatus = visible))
        }
    }

    fun reqRewardMeta(version: String) {
        viewModelScope.launch {
            // On error the current metadata stays as it is and BaseViewModel's errorMessage gets
            // the code and message.
            when (val response = rewardMetaUseCase.invoke(version)) {
                is ResultWrapperEntity.Error -> errorMessage(
                    code = response.code,
                    msg = response.message
                )
                is ResultWrapperEntity.Success -> {
                    // A StateFlow ignores a value equal to its current one, so the value is first
                    // cleared to null before the new result is stored.
                    _rewardMetaData.value = null
                    _rewardMetaData.value = response.result
                }
            }
        }
    }

    fun reqRewardMezzoBanner(amount: Int) {
        updateMezzoBannerSave(false)
        viewModelScope.launch {
            // Unlike the Mezzo VOD request, this one has no one-shot guard, so every response is
            // emitted.
            when (val response = rewardMezzoBannerUseCase.invoke(AmountBody(amount))) {
                is ResultWrapperEntity.Error -> {
                    rewardMsg = response.message
                    _rewardSaveVote.emit(rewardMsg)
                }
                is ResultWrapperEntity.Success -> {
                    rewardMsg = response.result.earnAmount.toString()
                    _rewardSaveVote.emit(rewardMsg)
                }
            }
        }
    }

    fun reqRewardMezzoVod(amount: Int) {
        viewModelScope.launch {
            // Both branches check and set isRewardDone, so a second call emits nothing whether it
            // succeeds or fails.
            when (val response = rewardMezzoVodUseCase.invoke(AmountBody(amount))) {
                is ResultWrapperEntity.Error -> {
                    if (!isRewardDone) {
                        isRewardDone = true
                        rewardMsg = response.message
                        _rewardSaveVote.emit(rewardMsg)
                    }
                }
                is ResultWrapperEntity.Success -> {
                    if (!isRewardDone) {
                        isRewardDone = true
                        rewardMsg = response.result.earnAmount.toString()
                        _rewardSaveVote.emit(rewardMsg)
                    }
                }
            }

        }

    }

    fun reqRewardAdpopcornVod(amount: Int) {
        viewModelScope.launch {
            when (val response = rewardAdpopcornVodUseCase.invoke(AmountBody(amount))) {
                is ResultWrapperEntity.Error -> {
                    rewardMsg = response.message
                    _rewardSaveVote.emit(rewardMsg)
                }
                is ResultWrapperEntity.Success -> {
                    // The amount is turned into a string so the rewardMsg setter can recognize it
                    // as numeric.
                    rewardMsg = response.result.earnAmount.toString()
                    _rewardSaveVote.emit(rewardMsg)
                }
            }
        }

    }

    fun reqRewardAdpopcornBanner(amount: Int) {
        viewModelScope.launch {
            when (val response = rewardAdpopcornBannerUseCase.invoke(AmountBody(amount))) {
                is ResultWrapperEntity.Error -> {
                    rewardMsg = response.message
                    _rewardSaveVote.emit(rewardMsg)
                }
                is ResultWrapperEntity.Success -> {
                    rewardMsg = response.result.earnAmount.toString()
                    _rewardSaveVote.emit(rewardMsg)
                }
            }
        }
    }

    fun reqRewardTnkVod(amount: Int) {
        viewModelScope.launch {
            when (val response = rewardTnkVodUseCase.invoke(AmountBody(amount))) {
                is ResultWrapperEntity.Error -> {
                    rewardMsg = response.message
                    _rewardSaveVote.emit(rewardMsg)
                }
                is ResultWrapperEntity.Success -> {
                    rewardMsg = response.result.earnAmount.toString()
                    _rewardSaveVote.emit(rewardMsg)
                }
            }
        }
    }

    // A numeric value is an earned amount and gets wrapped in the vote message
    var rewardMsg: String = ""
        set(value) {
            // For example, "150" becomes "투표권 150표 획득", while a non-numeric error message is
            // stored unchanged; any value that Util.isNumeric accepts is wrapped, including an
            // error message that happens to be numeric.
            field = if (Util.isNumeric(value)) {
                String.format("투표권 %s표 획득", value)
            } else value
        }

    /**
     * Both are read from the preferences on each use, so a sign-in through the page's login dialog
     * and the ad id stored by getUserAdid(context) reach the SDK user ids and the vote market URL.
     */
    val getUserId: Int get() = sharedPreferences.memberId
    val getUserAdid: String? get() = sharedPreferences.useradid
}
