/*
 * Deletes the user's account through the use case and, on success, ends the social sign-in, wipes
 * stored app data and then sets isSignOut to true. On failure, the error code and message go to
 * the base class's errorMessage, and stored data is kept. signOutCheck is a separate boolean flag
 * that the UI sets through updateSignOutCheck and reads back.
 */
package kr.co.eldario.topicks.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.user.UserApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.usecase.account.DeleteUserUseCase
import kr.co.eldario.topicks.base.BaseViewModel

class SignOutViewModel @Inject constructor(
    private val deleteUserUseCase: DeleteUserUseCase,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Both stay null until googleLoginInit runs.
     */
    private  var auth: FirebaseAuth? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Only updateSignOutCheck changes this value. Emitting the value it already holds does not
     * notify collectors, because StateFlow skips equal values.
     */
    private val _signOutCheck = MutableStateFlow(false)
    val signOutCheck: StateFlow<Boolean> = _signOutCheck.asStateFlow()

    /**
     * Becomes true only after a successful delete and local cleanup. No shown code sets it back to
     * false.
     */
    private val _isSignOut = MutableStateFlow(false)
    val isSignOut: StateFlow<Boolean> = _isSignOut.asStateFlow()

    fun updateSignOutCheck(query: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _signOutCheck.emit(query)
        }
    }

    fun reqSignOut() {
        viewModelScope.launch(Dispatchers.Main) {
            val resultEntity = deleteUserUseCase.invoke()
            // Each branch reads a different subtype: message and code exist only on Error.
            when (resultEntity) {
                is ResultWrapperEntity.Success -> {
                    // snsSignOut reads sharedPreferences.userLoginType, so it must run before the
                    // stored app data is cleared.
                    snsSignOut()
                    sharedPreferences.clearAppData()
                    _isSignOut.emit(true)
                }
                is ResultWrapperEntity.Error -> {
                    // On failure no sign-out is done, so isSignOut keeps its last value.
                    errorMessage(resultEntity.code, resultEntity.message)
                }
            }
        }
    }

    fun googleLoginInit(context: Context){
        auth = Firebase.auth

        // Builds on the default sign-in options and also asks for an ID token, the user id, email
        // and profile.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestId()
            .requestEmail()
            .requestProfile()
            .build()

        // The client is built with the given context and stored for a later revokeAccess call.
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    // Revokes Google access or unlinks the Kakao account, depending on the stored sign-in type.
    private fun snsSignOut() {
        // Google revoke needs googleLoginInit to have run first; otherwise the client is null and
        // nothing is revoked. Any other value, null included, unlinks Kakao.
        if (sharedPreferences.userLoginType == "google") mGoogleSignInClient?.revokeAccess()?.addOnCompleteListener {}
        else UserApiClient.instance.unlink {}
    }
}
