// Stand-in for Google sign-in (play-services-auth, which the registry here doesn't serve; its servers can't be had
// either): the account picker. It picks the stand-in account at once and finishes, RESULT_OK with the account, or
// RESULT_CANCELED when a test has set GoogleSignIn.userCancels.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import standin.idToken

class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GoogleSignIn.userCancels) {
            setResult(RESULT_CANCELED)
        } else {
            val clientId = intent.getStringExtra(EXTRA_CLIENT_ID)
            val claims = mapOf(
                "iss" to "google", "aud" to clientId, "sub" to ACCOUNT_ID,
                "email" to ACCOUNT_EMAIL.takeIf { intent.getBooleanExtra(EXTRA_EMAIL, false) },
                "name" to ACCOUNT_NAME.takeIf { intent.getBooleanExtra(EXTRA_PROFILE, false) }
            )
            val account = Intent().putExtra(EXTRA_ACCOUNT, ACCOUNT_ID)
            if (clientId != null) account.putExtra(EXTRA_ID_TOKEN, idToken(claims))
            setResult(RESULT_OK, account)
        }
        finish()
    }

    companion object {
        const val EXTRA_CLIENT_ID = "standin.clientId"
        const val EXTRA_EMAIL = "standin.email"
        const val EXTRA_PROFILE = "standin.profile"
        const val EXTRA_ACCOUNT = "standin.account"
        const val EXTRA_ID_TOKEN = "standin.idToken"
        private const val ACCOUNT_ID = "standin-google-1"
        private const val ACCOUNT_EMAIL = "standin.google@example.com"
        private const val ACCOUNT_NAME = "Google 사용자"
    }
}
