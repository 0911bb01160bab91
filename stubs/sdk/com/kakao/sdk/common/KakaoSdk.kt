// Stand-in for the Kakao SDK (its set-up), whose login servers can't be had here.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    /** The app key: the audience of the stand-in account's id token. */
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
