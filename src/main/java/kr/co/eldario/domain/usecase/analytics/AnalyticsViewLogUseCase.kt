/*
 * Logs a Firebase Analytics screen-view event named by the caller's tag; unlike the account use
 * cases it has no injected constructor and calls Firebase directly.
 */
package kr.co.eldario.domain.usecase.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsViewLogUseCase {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    suspend operator fun invoke(viewTag: String) {
        // Fetched again on every call, so no setup step has to run before invoke.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics?.let { firebase ->
            val param = ParametersBuilder().apply {
               param(FirebaseAnalytics.Param.SCREEN_NAME, viewTag)
            }
            firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, param.bundle)
        }
    }
}
