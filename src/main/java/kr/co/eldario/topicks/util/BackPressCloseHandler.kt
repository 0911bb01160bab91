/*
 * Gates back presses: onBackPressed hands control to finishListener when no guide toast is
 * recorded and more than 2000 ms have passed since backKeyPressedTime. reset runs from the
 * 3-second timer's onFinish. It calls cancelListener and clears both fields, so the next press
 * passes the check again.
 */
package kr.co.eldario.topicks.util

import android.app.Activity
import android.os.CountDownTimer
import android.widget.Toast

class BackPressCloseHandler(
    private val activity: Activity,
    private val finishListener: () -> Unit,
    private val cancelListener: () -> Unit,
) {
    private var backKeyPressedTime: Long = 0

    private var toast: Toast? = null
    private var moreToast: Toast? = null
    private var finishTimer: CountDownTimer? = null

    fun onBackPressed() {
        // 안내 토스트가 없고 마지막 입력 후 2초가 지났으면 안내를 보여준다.
        if (toast == null && System.currentTimeMillis() > backKeyPressedTime + 2000) {
            // backKeyPressedTime starts at 0, so the first press always passes the 2000 ms check.
            showGuide()
        }
    }

    private fun showGuide() {
        finishListener()
    }

    private fun appFinish() {
        activity.finish()
    }

    private fun finishTimer() {
        // Runs 3000 ms with 1000 ms ticks; only onFinish acts, by calling reset.
        finishTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(p0: Long) {
                // 무시해도 되는 소스
            }

            override fun onFinish() {
                reset()
            }

        }
        finishTimer?.start()
    }

    private fun reset() {
        cancelListener()
        backKeyPressedTime = 0
        toast = null
    }
}
