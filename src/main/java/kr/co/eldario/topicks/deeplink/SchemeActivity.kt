/*
 * Receives an incoming link, or builds one from push extras, and relaunches the app through
 * DeepLinkInfo. The target intent is chosen inside a lifecycleScope coroutine on the IO
 * dispatcher, and this activity's isTaskRoot is always passed along. The activity then finishes
 * and starts that intent, so it never stays on screen itself.
 */
package kr.co.eldario.topicks.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.MainActivity

class SchemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeepLink()

    }

    /**
     * Kakaolink links are routed only when they carry a pollId and have pollType "public"; other
     * links go to INTRO with their Uri, and no link at all to INTRO without one. A push message's
     * tap has no Uri: its "type" and "id" extras become an intro link.
     */
    private fun handleDeepLink() {
        val data: Uri? = intent.data ?: intent.getStringExtra("type")?.let { type ->
            Uri.Builder().authority(getString(R.string.scheme_host_intro))
                .appendQueryParameter("type", type).appendQueryParameter("id", intent.getStringExtra("id")).build()
        }
        lifecycleScope.launch {
            val callIntent: Intent = withContext(Dispatchers.IO) {
                data?.let { deeplinkData ->
                    if (deeplinkData.host == getString(R.string.scheme_host_kakaolink)) {
                        if (deeplinkData.getQueryParameter("pollId") != null) {
                            val pollType = deeplinkData.getQueryParameter("pollType")
                            if (pollType == "public") {
                                // The host equals the kakaolink string at this point, so the
                                // fallback is never taken and invoke returns KAKAOLINK.
                                val host = deeplinkData.host ?: getString(R.string.scheme_host_intro)
                                DeepLinkInfo.invoke(host).getIntent(this@SchemeActivity, data, isTaskRoot)
                            } else {
                                // A pollType such as "private" drops the Uri, so INTRO opens with
                                // no link.
                                defaultIntent(null)
                            }
                        } else {
                            defaultIntent(null)
                        }
                    } else {
                        // Any other host keeps its Uri but is still routed as INTRO.
                        defaultIntent(data)
                    }
                } ?: defaultIntent(null)
            }

            // Runs back on the main thread once the IO block returns; if the activity is destroyed
            // first, lifecycleScope cancels the coroutine and nothing is started.
            finish()
            startActivity(callIntent)
        }
    }

    private fun needAddMainForParent(intent: Intent) : Boolean {
        val component = intent.component
        return (component?.className != MainActivity::class.java.name)
    }

    /**
     * Always resolves to INTRO, whatever host the Uri has.
     */
    private fun defaultIntent(deepLinkUri: Uri?): Intent {
        val host = getString(R.string.scheme_host_intro)
        return DeepLinkInfo.invoke(host).getIntent(this@SchemeActivity, deepLinkUri, isTaskRoot)
    }
}
