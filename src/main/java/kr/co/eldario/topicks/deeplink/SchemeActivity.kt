package kr.co.eldario.topicks.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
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
     * Only kakaolink links that carry a pollId and have pollType "public" are routed by host;
     * everything else, including a null Uri, goes to INTRO without a Uri.
     */
    private fun handleDeepLink() {
        val data: Uri? = intent.data
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val callIntent: Intent = data?.let { deeplinkData ->
                    if (deeplinkData.host == getString(R.string.scheme_host_kakaolink)) {
                        if (deeplinkData.getQueryParameter("pollId") != null) {
                            val pollType = deeplinkData.getQueryParameter("pollType")
                            if (pollType == "public") {
                                // The host already matched a non-null resource string here, so the
                                // fallback never applies.
                                val host = deeplinkData.host ?: getString(R.string.scheme_host_intro)
                                DeepLinkInfo.invoke(host).getIntent(this@SchemeActivity, data, isTaskRoot)
                            } else {
                                defaultIntent(null)
                            }
                        } else {
                            defaultIntent(null)
                        }
                    } else {
                        defaultIntent(null)
                    }
                } ?: defaultIntent(null)

                // Both branches end here, so this activity always closes after choosing a target.
                finish()
                startActivity(callIntent)
            }
        }
    }

    private fun needAddMainForParent(intent: Intent) : Boolean {
        val component = intent.component
        // True for any target other than MainActivity, including an intent without a component.
        return (component?.className != MainActivity::class.java.name)
    }

    /**
     * Every call site here passes null.
     */
    private fun defaultIntent(deepLinkUri: Uri?): Intent {
        val host = getString(R.string.scheme_host_intro)
        return DeepLinkInfo.invoke(host).getIntent(this@SchemeActivity, deepLinkUri, isTaskRoot)
    }
}
