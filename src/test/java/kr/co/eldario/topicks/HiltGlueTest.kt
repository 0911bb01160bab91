package kr.co.eldario.topicks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.co.eldario.topicks.presentation.intro.IntroActivity
import kr.co.eldario.topicks.services.FirebaseMessagingService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's own Application (from the manifest) and its Hilt component, reached from the entry points. */
@RunWith(RobolectricTestRunner::class)
class HiltGlueTest : AppRun() {
    /** A view model that no module of the component binds. */
    class UnboundViewModel(val name: String) : ViewModel()

    @Test
    fun entryPointBuildsItsViewModelThroughTheComponent() {
        app.getSharedPreferences("userPref", 0).edit().putString("apitoken", "test-token-1").commit()
        val activity = Robolectric.buildActivity(IntroActivity::class.java).create().get()
        // IntroViewModel takes use cases and the component's SharedPreferences, which hold the token.
        assertTrue(activity.viewModel.isLoginCheck())
        assertThrows(RuntimeException::class.java) { ViewModelProvider(activity)[UnboundViewModel::class.java] }
    }

    @Test
    fun serviceIsInjectedBeforeItStarts() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        assertNotNull(service.fcmTokenInsertUseCase)
    }
}
