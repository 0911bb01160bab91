/*
 * Holds compile-time constants for Google, Kakao and Apple sign-in. APPLE_SCOPE is already
 * URL-encoded, with %20 standing for a space.
 */
package kr.co.eldario.topicks.util

class Const {
    companion object {
        const val GOOGLE_CLIENT_ID =
            "YOUR_GOOGLE_CLIENT_ID"
        const val KAKAO_CLIENT_ID =
            "YOUR_KAKAO_CLIENT_ID"
        const val APPLE_CLIENT_ID =
            "TODO"
        const val APPLE_REDIRECT_URI =
            "TODO"
        const val APPLE_AUTHURL =
            "https://appleid.apple.com/auth/authorize"
        const val APPLE_SCOPE =
            "name%20email"
    }
}
