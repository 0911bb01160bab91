/*
 * Groups a user agent, an FCM token and an ID token into one request body.
 */
package kr.co.eldario.domain.model.reqeust

data class AccessBody constructor(
    val userAgent: String = "aos",
    val fcmToken: String,
    val idToken: String
)
