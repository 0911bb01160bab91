/*
 * Base of the repository tests. Before each test it starts a StubServer on a free port, points
 * topicks.baseUrl at it, and builds prefs and Retrofit through NetworkModule; after the test it
 * stops the server and clears the property. Its helpers sign in by writing a token and turn a
 * ResultWrapperEntity into its value or its Error. Others build a small PNG part and read a paging
 * flow as the list it shows.
 */
package kr.co.eldario.data

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kr.co.eldario.data.local.SharedPreferencesImpl
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.ResultWrapperEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The repositories' tests: a fresh stand-in backend per test, and the app's network stack built by
 * NetworkModule against it, its interceptor reading the token from the app's SharedPreferencesImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class ServerTest {
    lateinit var server: StubServer
    lateinit var prefs: SharedPreferencesImpl
    lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port.
        server = StubServer.start(0)
        // Set before provideRetrofit so the stack built next targets this server.
        System.setProperty("topicks.baseUrl", server.baseUrl())
        prefs = SharedPreferencesImpl(ApplicationProvider.getApplicationContext())
        retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(prefs))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("topicks.baseUrl")
    }

    /** Member 1 of the seed (105 tickets) is signed in. */
    fun signIn() {
        // Only the token is stored here, so memberId and login type stay unset.
        prefs.apiToken = "test-token-1"
    }

    /**
     * Throws AssertionError so a failed call fails the test and shows the Error it got.
     */
    fun <T> ResultWrapperEntity<T>.ok(): T = when (this) {
        is ResultWrapperEntity.Success -> result
        is ResultWrapperEntity.Error -> throw AssertionError("expected Success, got $this")
    }

    fun ResultWrapperEntity<*>.error(): ResultWrapperEntity.Error =
        this as? ResultWrapperEntity.Error ?: throw AssertionError("expected Error, got $this")

    /**
     * Three bytes typed image/png, in a form part named file.
     */
    fun png(): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", "crop.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))

    /** What a list shows of a paging flow: its first page and, when index [scrollTo] is read, the page after. */
    suspend fun <T : Any> Flow<PagingData<T>>.items(scrollTo: Int? = null): List<T> = coroutineScope {
        // Unlimited so that send inside presentPagingDataEvent never suspends the presenter.
        val shown = Channel<Unit>(Channel.UNLIMITED)
        // The Unconfined dispatcher presents events directly in the collecting coroutine.
        val list = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
                shown.send(Unit)
            }
        }
        // first() takes the flow's first PagingData, and collectFrom keeps loading pages for it
        // until it is cancelled.
        val collecting = launch { list.collectFrom(first()) }
        // Fails the test after 10 seconds if no page shows.
        withTimeout(10_000) {
            shown.receive()
            if (scrollTo != null) {
                // Reading the index is what makes the presenter load the next page, as a scrolling
                // list would.
                list[scrollTo]
                shown.receive()
            }
        }
        // Cancelled so that coroutineScope can return, since otherwise it would wait for
        // collectFrom.
        collecting.cancel()
        list.snapshot().items
    }
}
