// Stand-in for Firebase Auth's Kotlin entry point (firebase-auth-ktx, which the registry here doesn't serve).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
