/*
 * Runs the app's startup checks. It tells whether an API token is stored, saves FCM and API tokens
 * into SharedPreferences, and sends sign-up and version requests through use cases. Results come
 * back on replaying SharedFlows, so a late collector still gets the last one, and errors go to the
 * base class's errorMessage. reqSignUp reads the stored tokens, so setFCM and setAPI should run
 * first.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.usecase.account.SignUpUseCase
import kr.co.eldario.domain.usecase.etc.VersionsUseCase
import kr.co.eldario.topicks.base.BaseViewModel

class IntroViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val versionsUseCase: VersionsUseCase,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel(sharedPreferences) {


    /**
     * With replay = 1, the last resultType is kept for collectors that subscribe after the request
     * ends.
     */
    private val _versionCheck = MutableSharedFlow<String>(replay = 1)
    val versionCheck: SharedFlow<String> = _versionCheck.asSharedFlow()

    private val _signupSuccess = MutableSharedFlow<Boolean>(replay = 1)
    val signupSuccess: SharedFlow<Boolean> = _signupSuccess.asSharedFlow()

    private val _optional = MutableStateFlow(false)
    val optional: StateFlow<Boolean> = _optional.asStateFlow()

    /**
     * Null and empty both count as logged out, and any other value counts as logged in.
     */
    fun isLoginCheck(): Boolean {
        val token = sharedPreferences.apiToken
        if (token.isNullOrEmpty()) return false
        return true
    }

    override fun setFCM(key: String) {
        sharedPreferences.fcmToken = key
    }
    fun setAPI(key: String) {
        sharedPreferences.apiToken = key
    }

    fun reqSignUp(){
        viewModelScope.launch {
            // Missing tokens go out as empty strings, not null.
            val params = AccessBody(
                fcmToken = sharedPreferences.fcmToken?:"",
                idToken = sharedPreferences.apiToken?:""
            )
            // A result that is neither Success nor Error emits nothing.
            signUpUseCase(params).let{ result ->
                if (result is ResultWrapperEntity.Success) {
                    _signupSuccess.emit(true)
                }
                else if (result is ResultWrapperEntity.Error) {
                    _signupSuccess.emit(false)
                    errorMessage(result.code, result.message)
                }
            }
        }
    }

    // 버전체크
    fun reqVersions() {
        viewModelScope.launch {
            // The platform and version are fixed literals, not read from the build.
            versionsUseCase("AOS", "1.1.13").let{ result ->
                if (result is ResultWrapperEntity.Success) {
                    _versionCheck.emit(result.result.resultType)
                } else if (result is ResultWrapperEntity.Error) {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }
}
