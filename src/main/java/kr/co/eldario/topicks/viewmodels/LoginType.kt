/*
 * Names the three login providers as string constants.
 */
package kr.co.eldario.topicks.viewmodels

object LoginType {
    const val LoginType_Kakao = "kakao"
    const val LoginType_apple = "apple"
    const val LoginType_google = "google"
}
