// Stand-in for Firebase Auth (firebase-auth, which the registry here doesn't serve; its servers can't be had either):
// a provider sign-in signs in a stand-in user at once.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    /** A sign-in left pending by an earlier activity: the stand-in's sign-ins finish at once, so there is none. */
    val pendingAuthResult: Task<AuthResult>? = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forResult(AuthResult(FirebaseUser(provider.providerId)))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AuthResult internal constructor(val user: FirebaseUser)

/** A user signed in through the provider named. */
class FirebaseUser internal constructor(val providerId: String)

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        /** The stand-in user has no scopes to grant. */
        fun setScopes(scopes: List<String>) = this
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
