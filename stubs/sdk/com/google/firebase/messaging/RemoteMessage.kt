// Stand-in for Firebase Cloud Messaging (firebase-messaging; its servers can't be had here): a message, read from
// the extras FCM delivers it in: the notification under "gcm.notification.*", the data under the other keys.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    val notification: Notification? =
        if (bundle.keySet().any { it.startsWith(NOTIFICATION_PREFIX) }) {
            Notification(bundle.getString(NOTIFICATION_PREFIX + "title"), bundle.getString(NOTIFICATION_PREFIX + "body"))
        } else {
            null
        }

    val data: Map<String, String> = bundle.keySet()
        .filter { !it.startsWith("gcm.") && !it.startsWith("google.") && bundle.getString(it) != null }
        .associateWith { bundle.getString(it)!! }

    class Notification(val title: String?, val body: String?)

    private companion object {
        const val NOTIFICATION_PREFIX = "gcm.notification."
    }
}
