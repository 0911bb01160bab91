/*
 * Turns incoming push messages into a single system notification that opens SchemeActivity, and
 * forwards refreshed push tokens to the server. onMessageReceived reads the title and body from
 * the notification part, fills gaps from the data map, and builds a notification only when the
 * data map is non-empty. sendNotification builds that notification, and its tap extras carry the
 * message's type and id. onNewToken stores the token in shared preferences first, then sends it
 * through FcmTokenInsertUseCase on a background coroutine.
 */
package kr.co.eldario.topicks.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferencesImpl
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.usecase.account.FcmTokenInsertUseCase
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.deeplink.SchemeActivity

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    @Inject
    lateinit var fcmTokenInsertUseCase: FcmTokenInsertUseCase

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        var title = ""
        var message = ""

        remoteMessage.notification?.let {
            title = it.title ?: ""
            message = it.body ?: ""
        }

        // 메시지에 데이터 페이로드가 포함되어 있는 경우 처리
        if (remoteMessage.data.isNotEmpty()) {
            // Notification fields win over data keys: a notification title "A" with a data title
            // "B" keeps "A"; "B" is used only when the notification title is missing or empty.
            if (title.isEmpty()) {
                title = if (remoteMessage.data["title"].isNullOrEmpty()) {
                    ""
                } else {
                    remoteMessage.data["title"].toString()
                }
            }
            if (message.isEmpty()) {
                message = if (remoteMessage.data["body"].isNullOrEmpty()) {
                    ""
                } else {
                    remoteMessage.data["body"].toString()
                }
            }

            // A missing or empty "type" or "id" key becomes an empty string, so SchemeActivity
            // always receives both extras.
            val type = if (remoteMessage.data["type"].isNullOrEmpty()) {
                ""
            } else {
                remoteMessage.data["type"] ?: ""
            }


            val id = if (remoteMessage.data["id"].isNullOrEmpty()) {
                ""
            } else {
                remoteMessage.data["id"] ?: ""
            }

            sendNotification(title, message, type, id)
        }
    }


    override fun onNewToken(token: String) {
        SharedPreferencesImpl(applicationContext).fcmToken = token
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        if (token != null) {
            // The scope is created here with no job held by the service, so nothing in this class
            // cancels the request once launched.
            CoroutineScope(Dispatchers.IO).launch {
                // Only the push token is sent; idToken is passed as an empty string.
                val response = fcmTokenInsertUseCase(
                    AccessBody(fcmToken = token, idToken = "")
                )

                when (response) {
                    is ResultWrapperEntity.Success -> {

                    }
                    is ResultWrapperEntity.Error -> {
                        // 부분적으로 서버 토큰 저장 실패했을 경우
                    }
                }
            }
        }
    }

    private fun sendNotification(title: String, message: String, type: String, id: String) {
        val intent = Intent(applicationContext, SchemeActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("id", id)
        // SINGLE_TOP reuses SchemeActivity when it is already on top instead of stacking a new
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Every notification uses request code 0, so they share one PendingIntent, and
        // FLAG_UPDATE_CURRENT overwrites its type and id extras with the latest message's values.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // High priority covers pre-Oreo heads-up display; on Oreo and later the channel's
        // IMPORTANCE_HIGH decides it.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder.createHeadsUpContentView()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            "알림",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setShowBadge(true)
        // Recreating a channel with an existing id does not change its importance, so changing
        // IMPORTANCE_HIGH later has no effect on installs that already have the channel.
        notificationManager.createNotificationChannel(channel)

        // A fixed id means each new notification replaces the previous one rather than adding
        // another.
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
