// Stand-in for Firebase Cloud Messaging (firebase-messaging; its servers can't be had here): the base of the app's
// messaging service. With no server to push, a message or a new token arrives as an intent that starts the service:
// action ACTION_NEW_TOKEN with the token in EXTRA_TOKEN, or any other intent whose extras are the message, in FCM's
// own keys (see RemoteMessage).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val token = intent?.getStringExtra(EXTRA_TOKEN)
        if (intent?.action == ACTION_NEW_TOKEN && token != null) {
            onNewToken(token)
        } else {
            intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
