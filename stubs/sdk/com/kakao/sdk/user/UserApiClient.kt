// Stand-in for the Kakao SDK (its user API), whose login servers can't be had here: a login signs in a stand-in
// account and returns its id token (see standin.idToken), or fails as cancelled when a test sets userCancels.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import standin.idToken

class UserApiClient private constructor() {
    /** Whether the KakaoTalk app is installed. */
    fun isKakaoTalkLoginAvailable(context: Context) =
        context.packageManager.getLaunchIntentForPackage(KAKAOTALK_PACKAGE) != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    /** The stand-in keeps no session, so there is nothing to end: it only answers. */
    fun logout(callback: (error: Throwable?) -> Unit) = answer(callback)

    fun unlink(callback: (error: Throwable?) -> Unit) = answer(callback)

    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (userCancels) {
                callback(null, ClientError(ClientErrorCause.Cancelled))
            } else {
                val claims = mapOf("iss" to "kakao", "aud" to KakaoSdk.appKey, "sub" to ACCOUNT_ID, "nickname" to ACCOUNT_NAME)
                callback(OAuthToken(idToken(claims)), null)
            }
        }
    }

    private fun answer(callback: (Throwable?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(null) }
    }

    companion object {
        private const val KAKAOTALK_PACKAGE = "com.kakao.talk"
        private const val ACCOUNT_ID = "standin-kakao-1"
        private const val ACCOUNT_NAME = "카카오 사용자"

        val instance = UserApiClient()

        /** For tests only: the user cancels every login. */
        @JvmField
        var userCancels = false
    }
}
