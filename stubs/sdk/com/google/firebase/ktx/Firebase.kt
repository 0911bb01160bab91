// Stand-in for Firebase (firebase-common-ktx): the receiver of the Firebase.auth and Firebase.analytics entry points.
package com.google.firebase.ktx

object Firebase
