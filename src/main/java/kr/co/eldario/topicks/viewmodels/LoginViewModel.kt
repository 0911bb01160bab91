/*
 * Signs the user in through Kakao, Google or Firebase's Apple provider, and loads policy text. For
 * Google, googleLoginInit builds the client, googleLogin launches the sign-in intent, and the
 * account from the activity result goes to firebaseAuthWithGoogle. For Kakao, kakaoLogin publishes
 * the provider's ID token on kakaoLoginToken, and reqKakaoLogin takes an ID token. Each req*Login
 * method sends the stored FCM token and the ID token to its backend use case. On success it saves
 * the session in SharedPreferences and sets signupSuccess to true; on failure it reports through
 * errorMessage.
 */
package kr.co.eldario.topicks.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.PolicyItemEntity
import kr.co.eldario.domain.model.account.SignUpEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.usecase.account.PolicyUseCase
import kr.co.eldario.domain.usecase.account.SignupAppleUseCase
import kr.co.eldario.domain.usecase.account.SignupGoogleUseCase
import kr.co.eldario.domain.usecase.account.SignupKakaoUseCase
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.base.BaseViewModel

/**
 * Each of the three providers has its own sign-up use case, and all three take the same AccessBody
 * shape.
 */
class LoginViewModel @Inject constructor(
    private val signupKakaoUseCase: SignupKakaoUseCase,
    private val signupgoogleUseCase: SignupGoogleUseCase,
    private val signupAppleUseCase: SignupAppleUseCase,
    private val sharedPreferences: SharedPreferences,
    private val policyUseCase: PolicyUseCase
): BaseViewModel(){

    /**
     * Assigned only in googleLoginInit, so AppleLogin throws if that has not run first.
     */
    private lateinit var auth: FirebaseAuth

    /**
     * Stays null until googleLoginInit runs; googleLogin does nothing while it is null.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * The req*Login methods read this token back, sending an empty string when none is stored.
     */
    override fun setFCM(key: String) {
        sharedPreferences.fcmToken = key
    }

    // A SharedFlow, so tapping the same policy again opens it again.
    private val _policyInfo = MutableSharedFlow<PolicyItemEntity?>()
    val policyInfo = _policyInfo.asSharedFlow()
    /**
     * The ID token requested here is required, because firebaseAuthWithGoogle drops any account
     * without one.
     */
    fun googleLoginInit(context: Context) {
        auth = Firebase.auth

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestId()
            .requestEmail()
            .requestProfile()
            .build()


        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    /**
     * Only launches the intent; the result goes to whatever callback registered the launcher, with
     * fade animations applied.
     */
    fun googleLogin(context: Context, launcher: ActivityResultLauncher<Intent>) {
        mGoogleSignInClient?.let {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.fade_in,
                R.anim.fade_out
            )

            val signInIntent = it.signInIntent
            launcher.launch(signInIntent, options)
        }
    }

    /**
     * An account with a null idToken is ignored silently, so nothing is emitted and no error is
     * reported.
     */
    fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val idToken = account.idToken
        if (idToken != null) {
            reqGoogleLogin(idToken)
        }
    }

    /**
     * Starts as an empty string; being a StateFlow, emitting the same token twice in a row reaches
     * collectors only once.
     */
    private val _kakaoLoginToken = MutableStateFlow<String>("")
    val kakaoLoginToken = _kakaoLoginToken.asStateFlow()

    /**
     * Prefers the KakaoTalk app when it can log in, otherwise uses Kakao account login; both
     * routes end in callback.
     */
    fun kakaoLogin(context: Context) {
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(context, callback = { token, error ->
                if (error != null) {
                    // A cancelled KakaoTalk login does not fall back to account login
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        return@loginWithKakaoTalk
                    }
                    // Any KakaoTalk error other than cancellation retries once with account login.
                    UserApiClient.instance.loginWithKakaoAccount(context, callback = callback)
                } else if (token != null) {
                    // Routes the KakaoTalk success through the shared callback, so both login
                    // routes handle tokens the same way.
                    callback(token, null)
                }
            })
        } else {
            UserApiClient.instance.loginWithKakaoAccount(context, callback = callback)
        }
    }

    /**
     * Errors and tokens lacking an idToken are dropped with no report; emit suspends, hence the
     * coroutine.
     */
    private val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
        if (error == null && token != null) {
            viewModelScope.launch {
                token.idToken?.let{
                    _kakaoLoginToken.emit(it)
                }
            }
        }
    }
    /**
     * Only ever set to true, and as a StateFlow it replays that value to collectors that subscribe
     * later.
     */
    private val _signupSuccess = MutableStateFlow<Boolean>(false)
    val signupSuccess =  _signupSuccess.asStateFlow()
    fun reqKakaoLogin(idToken: String) {
        viewModelScope.launch {
            // App data is cleared before the request and before fcmToken is read for the body.
            sharedPreferences.clearAppData()
            signupKakaoUseCase.invoke(AccessBody(fcmToken = sharedPreferences.fcmToken?:"", idToken = idToken)).let {
                // A result that is neither Success nor Error, if one exists, changes nothing.
                if(it is ResultWrapperEntity.Success) {
                    loginSuccess(it.result, "kakao")
                }else if (it is ResultWrapperEntity.Error) {
                    errorMessage(it.code, it.message)
                }
            }
        }
    }

    /**
     * Same sequence as reqKakaoLogin, using the Google use case and the login type "google".
     */
    fun reqGoogleLogin(idToken: String) {
        viewModelScope.launch {
            sharedPreferences.clearAppData()
            signupgoogleUseCase.invoke(AccessBody(fcmToken = sharedPreferences.fcmToken?:"", idToken = idToken)).let {
                if(it is ResultWrapperEntity.Success) {
                    loginSuccess(it.result, "google")
                }else if (it is ResultWrapperEntity.Error) {
                    errorMessage(it.code, it.message)
                }
            }
        }
    }

    /**
     * Same sequence as reqKakaoLogin, using the Apple use case and the login type "apple".
     */
    fun reqAppleLogin(idToken: String) {
        viewModelScope.launch {
            sharedPreferences.clearAppData()
            signupAppleUseCase.invoke(AccessBody(fcmToken = sharedPreferences.fcmToken?:"", idToken = idToken)).let {
                if(it is ResultWrapperEntity.Success) {
                    loginSuccess(it.result, "apple")
                }else if (it is ResultWrapperEntity.Error) {
                    errorMessage(it.code, it.message)
                }
            }
        }
    }

    /**
     * All session fields are written before signupSuccess turns true, so observers reacting to it
     * read complete data.
     */
    private suspend fun loginSuccess(item: SignUpEntity, loginType: String) {
        sharedPreferences.userLoginType = loginType
        sharedPreferences.apiToken = item.accessToken
        sharedPreferences.memberId = item.memberProfile.memberId
        sharedPreferences.userName = item.memberProfile.name
        sharedPreferences.apiTokenAge = item.accessTokenAge
        sharedPreferences.profileImage = item.memberProfile.profileImage

        _signupSuccess.emit(true)
    }


    /**
     * If Firebase holds a pending sign-in result, that result is reused, and a new provider flow
     * starts only if it fails; otherwise a new flow starts at once. In every branch the outcome is
     * only logged.
     */
    fun AppleLogin(context: Activity) {
        var provider = OAuthProvider.newBuilder("apple.com")
        provider.setScopes(listOf("email", "name", "profile"))
        // Reads auth, so googleLoginInit must have run before this.
        val pendingResultTask = auth.pendingAuthResult
        if (pendingResultTask != null) {
            Log.d("=====", "apple 222 ==== " + pendingResultTask)
            pendingResultTask
                .addOnSuccessListener { authResult ->
                    Log.d("=====", "checkPending:onSuccess:" + authResult)

                }
                .addOnFailureListener { e ->
                    Log.w("TAG=====", "checkPending:onFailure", e)

                    // This fallback opens the provider flow with the same scopes as the branch
                    // that has no pending result.
                    auth
                        .startActivityForSignInWithProvider(context, provider.build())
                        .addOnSuccessListener { authResult ->
                            Log.d("TAG=====", "activitySignIn:onSuccess:" + authResult.user)
                            var firebaseUser = authResult.user
                        }
                        .addOnFailureListener { e ->
                            Log.w(
                                "TAG=====",
                                "activitySignIn:onFailure",
                                e
                            )
                        }
                }
        } else {
            Log.d("TAG=====", "apple pending: null")
            viewModelScope.launch {
                auth
                    .startActivityForSignInWithProvider(context, provider.build())
                    .addOnSuccessListener { authResult ->
                        Log.d("TAG=====", "activitySignIn:onSuccess:" + authResult.user)
                        var firebaseUser = authResult.user
                    }
                    .addOnFailureListener { e ->
                        Log.w(
                            "TAG=====",
                            " apple activitySignIn:onFailure",
                            e
                        )
                    }
            }
        }
    }


    /**
     * On error, policyInfo emits nothing and the failure goes through errorMessage.
     */
    fun reqPolicy(type : String) {
        // The policy type string is passed unchanged to the use case, and a successful result,
        // null included, is emitted on policyInfo.
        viewModelScope.launch {
            policyUseCase.invoke(type).let {
                if(it is ResultWrapperEntity.Success) {
                    _policyInfo.emit(it.result)
                }else if (it is ResultWrapperEntity.Error) {
                    errorMessage(it.code, it.message)
                }
            }
        }
    }
}
