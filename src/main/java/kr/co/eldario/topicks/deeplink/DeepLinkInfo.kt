/*
 * Turns a deep-link host into an intent that opens MainActivity. invoke matches the host against
 * each constant's host, which is read from a string resource, and falls back to INTRO; that
 * constant's getIntent then picks a builder by whether the caller is its task's root. Every
 * builder stores the Uri in the shared TopickApplication.instance.deepLink field rather than on
 * the intent, so a null Uri clears any link stored earlier.
 */
package kr.co.eldario.topicks.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.TopickApplication
import kr.co.eldario.topicks.presentation.MainActivity

enum class DeepLinkInfo(val hostStringResId : Int) {
    KAKAOLINK(R.string.scheme_host_kakaolink) {
        // A root caller gets the splash intent, which clears the task; any other caller gets a
        // MainActivity intent flagged for a new task.
        override fun getIntent(context: Context, deepLinkUri: Uri?, isTaskRoot: Boolean): Intent {
            return if (isTaskRoot)
                getSplashIntent(context, deepLinkUri)
            else
                getPollDetailIntent(context, deepLinkUri)
        }
    },
    INTRO(R.string.scheme_host_intro) {
        // A root caller gets the splash intent; any other caller gets the app's launch intent,
        // which brings an existing task forward.
        override fun getIntent(context: Context, deepLinkUri: Uri?, isTaskRoot: Boolean): Intent {
            return if (isTaskRoot)
                getSplashIntent(context, deepLinkUri)
            else
                getMainIntent(context, deepLinkUri)
        }
    };

    /**
     * Read when the enum is first loaded, so TopickApplication.instance must already exist by
     * then.
     */
    private val host = TopickApplication.instance.getString(hostStringResId)

    companion object {

        // MainActivity opens what the kept link names when it resumes.
        private fun putDeepLinkData(intent: Intent,deepLinkInfo: Uri?){
            TopickApplication.instance.deepLink = deepLinkInfo
        }



        fun getSplashIntent(context: Context, deepLinkInfo: Uri?): Intent {

            val intent = Intent(context, MainActivity::class.java)
            TopickApplication.instance.deepLink = deepLinkInfo

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun getMainIntent(context: Context, deepLinkInfo: Uri?): Intent {
            // Prefers the launcher intent; if the package manager returns none, an explicit
            // MainActivity intent with SINGLE_TOP is built instead.
            var intent = context.packageManager.getLaunchIntentForPackage(TopickApplication.instance.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            }

            if (intent == null) {
                intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            putDeepLinkData(intent, deepLinkInfo)
            return intent
        }

        fun getPollDetailIntent(context: Context, deepLinkInfo: Uri?): Intent {
            var intent: Intent = Intent(context, MainActivity::class.java)
            putDeepLinkData(intent, deepLinkInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        operator fun invoke(host: String): DeepLinkInfo {
            // A host that matches no constant's resource string yields INTRO rather than failing.
            return values().firstOrNull { it.host == host } ?: INTRO
        }
    }

    abstract fun getIntent(context: Context, deepLinkUri: Uri?, isTaskRoot : Boolean): Intent

}
