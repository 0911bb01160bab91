package kr.co.eldario.topicks

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import kr.co.eldario.topicks.presentation.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README, "Start"), run by `mvn -q test -Dtest=AppStart`; not one of the tests (surefire's
 * default includes take only names ending in Test). Goes from the launcher activity into Main and through its tabs, printing the
 * texts each screen shows and saving it as target/screens/NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart : AppRun() {
    private var shown = 0

    @Test
    fun start() {
        println("Stand-in backend at ${server.baseUrl()}")
        val intro = launch()
        show("intro", intro.window.decorView)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { dialog ->
            show("intro-version-dialog", dialog.window!!.decorView)
            println("Intro: pressing \"${dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text}\"")
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        val next = nextStarted()
        if (next?.component?.className != MainActivity::class.java.name) return println("Intro stays (it opened ${next ?: "nothing"})")
        val main = open(next) as MainActivity
        println("Main asks for: ${shadowOf(main).lastRequestedPermission?.requestedPermissions?.joinToString()}")
        val tabs = main.binding.navView
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            waitUntil(3) { false }
            show("main-${tabs.menu.getItem(i).title}", main.window.decorView)
        }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil(3) { false }
        show("main-back", main.window.decorView)
    }

    private fun show(name: String, view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val file = File("target/screens/%02d-%s.png".format(++shown, name))
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing lays out what is pending (a lazy list composes its rows), so it comes before the texts.
        view.draw(Canvas(bitmap))
        println("== $name (${file.path})")
        texts(view).forEach { println("   $it") }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
