package kr.co.eldario.topicks.presentation.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import kr.co.eldario.topicks.AppRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The community screens as the app runs them (its TopickApplication and Hilt component), against a
 * fresh stand-in backend per test. Seed: posts 1 "안녕하세요" (1 like, 1 comment) and 2 "투표 인증",
 * notices 3 and 4, ranking history 5.
 */
@RunWith(RobolectricTestRunner::class)
abstract class CommunityScreenTest : AppRun() {
    @get:Rule
    val compose = createEmptyComposeRule()

    val scenarios = mutableListOf<ActivityScenario<*>>()

    @After
    fun closeScreens() {
        // The screens go and the main looper runs what that hands it, so that no dispatcher is left waiting on a task
        // the next test would drop.
        scenarios.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Member 1 posts [json] to [path] of the backend, as other members' activity before the screen opens. */
    fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer test-token-1")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { check(it.isSuccessful) { it.body?.string().orEmpty() } }

    /** Waits, running what the main looper was handed meanwhile (the server's replies among it), until [condition] holds. */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /** Waits for [activity] to finish, running only the main looper: Compose never idles once its last window goes. */
    fun waitForFinish(activity: Activity) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }

    fun waitForText(text: String, count: Int = 1) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count }

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios += it; compose.waitForIdle() }

    inline fun <reified A : Activity> launch(vararg extras: Pair<String, Parcelable>): ActivityScenario<A> =
        launch(Intent(app, A::class.java).putExtras(bundleOf(*extras)))

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var activity: A? = null
        onActivity { activity = it }
        return activity!!
    }
}
