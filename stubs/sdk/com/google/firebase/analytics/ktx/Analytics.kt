// Stand-in for Firebase Analytics' Kotlin entry point (firebase-analytics-ktx, which the registry here doesn't serve).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
