/*
 * Backs an app-info screen with state flows for update availability, dialog visibility, logout
 * completion and login state, plus a shared flow of policy items fetched by type. Logout runs the
 * server use case first, and only on success signs out of the social provider, clears stored app
 * data, re-reads login state and signals completion. In-app updates work in two steps: updateCheck
 * caches an AppUpdateInfo when an immediate update is available, and storeUpdate later starts the
 * update flow from that cached info.
 */
package kr.co.eldario.topicks.viewmodels

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.user.UserApiClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.PolicyItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.account.LogoutUseCase
import kr.co.eldario.domain.usecase.account.PolicyUseCase
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.topicks.base.BaseViewModel

class AppInfoViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val policyUseCase: PolicyUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
) : BaseViewModel() {

    private val _isUpdate = MutableStateFlow(false)
    val isUpdate = _isUpdate.asStateFlow()

    private val _showDialog = MutableStateFlow(false)
    val showDialog = _showDialog.asStateFlow()

    private val _isLogout = MutableStateFlow(false)
    val isLogout = _isLogout.asStateFlow()

    private val _loginState = MutableStateFlow<Boolean>(false)
    val loginState = _loginState.asStateFlow()

    // A SharedFlow, so tapping the same policy again opens it again.
    private val _policyInfo = MutableSharedFlow<PolicyItemEntity?>()
    val policyInfo = _policyInfo.asSharedFlow()

    /**
     * Set by updateCheck only when an immediate update is available, reset to null otherwise;
     * storeUpdate reads it.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    private var auth: FirebaseAuth? = null
    /**
     * Assigned only in googleLoginInit and read by snsLogout.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Runs in the background, passing the view type's tag string to the analytics use case.
     */
    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            analyticsViewLogUseCase.invoke(viewType.tag)
        }
    }

    /**
     * A StateFlow drops a value equal to its current one, so passing the same flag twice notifies
     * collectors only once.
     */
    fun updateShowDialog(show: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _showDialog.emit(show)
        }
    }

    /**
     * Login counts as present only when the stored API token is non-null and not empty.
     */
    fun isLoginCheck() {
        viewModelScope.launch(Dispatchers.Main) {
            val apiToken = sharedPreferences.apiToken
            _loginState.emit(
                apiToken != null && apiToken.isNotEmpty()
            )
        }
    }

    fun reqPolicy(type: String) {
        viewModelScope.launch {
            when (val result = policyUseCase.invoke(type)) {
                is ResultWrapperEntity.Success -> {
                    _policyInfo.emit(result.result)
                }
                is ResultWrapperEntity.Error -> {
                    // On error policyInfo emits nothing.
                    errorMessage(result.code, result.message)
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Nothing is cleared locally unless the server logout succeeds; on error only the
            // error message is reported.
            when (val result = logoutUseCase.invoke()) {
                is ResultWrapperEntity.Success -> {
                    // snsLogout reads userLoginType from preferences, so it runs before
                    // clearAppData.
                    snsLogout()
                    sharedPreferences.clearAppData()
                    // Re-reads the token after clearing, but in its own coroutine, so this
                    // loginState update is not ordered against the isLogout emission below.
                    isLoginCheck()
                    // isLogout stays true afterwards; a second successful logout emits nothing new
                    // to collectors.
                    _isLogout.emit(true)
                }
                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }

    /**
     * Must run before logout for the Google sign-out branch to have a client; the options request
     * an ID token, the user id, email and profile.
     */
    fun googleLoginInit(context: Context) {
        auth = Firebase.auth

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
            ).requestId()
            .requestEmail()
            .requestProfile()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    private fun snsLogout() {
        // Any other stored login type, including null, takes the Kakao logout path.
        if (sharedPreferences.userLoginType == "google") {
            // Null until googleLoginInit has run, in which case the Google sign-out is skipped.
            mGoogleSignInClient?.signOut()?.addOnCompleteListener {

            }
        } else {
            UserApiClient.instance.logout {}
        }
    }

    /**
     * App 업데이트 여부 확인.
     * 업데이트 유무
     * 가능한 업데이트가 존재하는 지 여부 확인
     * 확인 가능한 업데이트 타입 확인
     * */
    fun updateCheck(context: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listener runs later, when the Play update info arrives; on failure neither isUpdate
        // nor the cached info changes.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                viewModelScope.launch {
                    _isUpdate.emit(true)
                }
                this@AppInfoViewModel.appUpdateInfo = appUpdateInfo
            } else {
                viewModelScope.launch {
                    _isUpdate.emit(false)
                }
                this@AppInfoViewModel.appUpdateInfo = null
            }
        }.addOnFailureListener { }.addOnCompleteListener { }
    }

    fun storeUpdate(
        context: Activity,
        updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // Does nothing until updateCheck's success listener has cached an immediate update.
        if (appUpdateInfo != null) {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            // The result of the immediate update flow comes back through the launcher passed in by
            // the caller.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo!!, updateActivityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }

}
