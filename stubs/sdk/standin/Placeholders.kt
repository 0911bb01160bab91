// Shared by the stand-ins of the outside SDKs (ad networks, offerwalls, sign-in), whose servers can't be had here:
// the plain placeholder views they show where a real ad would be, and the id tokens of their stand-in accounts.
package standin

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.widget.TextView
import org.json.JSONObject

/** A plain grey box with [label] in it, drawn where a real ad would be. */
fun placeholderView(context: Context, label: String): TextView = TextView(context).apply {
    text = label
    gravity = Gravity.CENTER
    setBackgroundColor(Color.LTGRAY)
    setTextColor(Color.DKGRAY)
    minHeight = (50 * resources.displayMetrics.density).toInt()
}

/** How long a placeholder video runs: it has been watched to the end once it has been on screen this long. */
const val VIDEO_MILLIS = 5_000L

/**
 * Shows a placeholder video full screen. [onShow] runs when it appears, [onComplete] once it has run for
 * [VIDEO_MILLIS], [onClose] when it is closed (back at any time, or a tap after it has completed).
 */
fun showPlaceholderVideo(context: Context, label: String, onShow: Runnable, onComplete: Runnable, onClose: Runnable) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val handler = Handler(Looper.getMainLooper())
    var completed = false
    dialog.setContentView(placeholderView(context, label).apply { setOnClickListener { if (completed) dialog.dismiss() } })
    dialog.setOnShowListener { onShow.run() }
    dialog.setOnDismissListener {
        handler.removeCallbacksAndMessages(null)
        onClose.run()
    }
    handler.postDelayed({
        completed = true
        onComplete.run()
    }, VIDEO_MILLIS)
    dialog.show()
}

/** An unsigned OpenID Connect id token ("alg":"none", so header.payload. with no signature) carrying [claims]. */
fun idToken(claims: Map<String, String?>): String {
    fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    return part("""{"alg":"none","typ":"JWT"}""") + "." + part(JSONObject(claims.filterValues { it != null }).toString()) + "."
}
