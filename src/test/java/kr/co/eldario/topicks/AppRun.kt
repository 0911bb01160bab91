package kr.co.eldario.topicks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageView
import java.io.File
import java.time.Duration
import kr.co.eldario.data.local.SharedPreferencesImpl
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app as it starts: the stand-in backend, the manifest's launcher activity and the screens it opens. */
abstract class AppRun {
    lateinit var server: StubServer
    val app: TopickApplication get() = ApplicationProvider.getApplicationContext()
    val prefs by lazy { SharedPreferencesImpl(app) }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("topicks.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("topicks.baseUrl")
    }

    /** Member [id] of the seed (1 holds 105 tickets and signed up with Kakao, 2 with Google), stored as the login
     *  screen stores it; the login type only where it is given. */
    fun signIn(id: Int = 1, loginType: String? = null) {
        prefs.apiToken = "test-token-$id"
        prefs.memberId = id
        loginType?.let { prefs.userLoginType = it }
    }

    /** The launcher activity of the manifest, created and shown. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** The next activity the app starts within [seconds] (the main looper's clock), or null. */
    fun nextStarted(seconds: Int = 10): Intent? =
        if (waitUntil(seconds) { shadowOf(app).peekNextStartedActivity() != null }) shadowOf(app).nextStartedActivity else null

    /** Runs the main looper, its clock going along, until [done] or [seconds]; whether [done]. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** In the cropper [screen] has started: picks a picture, taps the crop button, and hands the result back. */
    fun crop(screen: Activity) {
        // The GPU's largest texture size, which the cropper asks through EGL and Robolectric can't answer.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
        // Its file provider keeps the folders of the test that used it first; each test has new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val started = shadowOf(screen).nextStartedActivityForResult
        val cropper = open(started.intent)
        val picture = File(app.cacheDir, "picked.png")
        picture.writeBytes(javaClass.getResourceAsStream("/stubserver/images/funding.png")!!.readBytes())
        val pick = shadowOf(cropper).nextStartedActivityForResult.intent
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        check(waitUntil { cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView).wholeImageRect != null })
        cropper.findViewById<View>(com.canhub.cropper.R.id.crop_image_menu_crop).performClick()
        check(waitUntil { cropper.isFinishing })
        shadowOf(screen).receiveResult(started.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /** The views' texts and the Compose semantics tree's texts, descriptions in brackets. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap(::texts).toList()
        else -> listOfNotNull(view.contentDescription?.let { "[$it]" })
    }.filter { it.isNotBlank() && it != "[]" }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            node.children.flatMap(::texts)

    /** Clicks what shows [text] in the Compose content of [view]. */
    fun click(view: ComposeView, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        find((view.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)!!
            .config[SemanticsActions.OnClick].action!!()
        waitUntil(1) { false }
    }
}
