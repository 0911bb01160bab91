/*
 * Tests the account repository through its use cases against the test server. It covers Kakao
 * sign-up, reading and updating the profile, logout and withdrawal, and how failed replies become
 * Error results. Each test gets a fresh server and prefs from ServerTest, and the token held in
 * prefs decides which member the server sees. The last test points a second network stack at a
 * local HttpServer that answers in plain text.
 */
package kr.co.eldario.data

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.model.reqeust.NicknameBody
import kr.co.eldario.domain.usecase.account.DeleteUserUseCase
import kr.co.eldario.domain.usecase.account.FcmTokenInsertUseCase
import kr.co.eldario.domain.usecase.account.LogoutUseCase
import kr.co.eldario.domain.usecase.account.NicknameUpdateUseCase
import kr.co.eldario.domain.usecase.account.PolicyUseCase
import kr.co.eldario.domain.usecase.account.SignUpUseCase
import kr.co.eldario.domain.usecase.account.SignupKakaoUseCase
import kr.co.eldario.domain.usecase.account.UserImageUpdateUseCase
import kr.co.eldario.domain.usecase.account.UserMeUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountRepositoryTest : ServerTest() {
    private val account by lazy { AccountRepositoryImpl(NetworkModule.provideAccountRepository(retrofit)) }

    @Test
    fun signUpReturnsTheTokenThatThenSignsIn() = runBlocking {
        // The seed's Kakao id token yields member 1 and an access token.
        val signUp = SignupKakaoUseCase(account)(AccessBody(fcmToken = "fcm-1", idToken = "kakao-id-token-1")).ok()
        assertEquals(1, signUp.memberProfile.memberId)
        assertNull(prefs.apiToken) // the login screen stores it, not the repository

        // Stores the returned token as the login screen would, so later calls carry it; 105 is
        // member 1's seeded ticket count.
        prefs.apiToken = signUp.accessToken
        assertEquals(105, UserMeUseCase(account)().ok().totalVoteAmount)
        assertEquals(1, SignUpUseCase(account)(AccessBody(fcmToken = "fcm-1", idToken = signUp.accessToken)).ok().memberId)
        // idToken is left empty here, and the call is judged only by its success flag.
        assertTrue(FcmTokenInsertUseCase(account)(AccessBody(fcmToken = "fcm-2", idToken = "")).ok().success)
        assertTrue(PolicyUseCase(account)("TOS").ok().contents!!.contains("이용약관"))
    }

    @Test
    fun nicknameAndImageUpdateTheProfile() = runBlocking {
        signIn()
        NicknameUpdateUseCase(account)(NicknameBody("새이름")).ok()
        UserImageUpdateUseCase(account)(png()).ok()
        val me = UserMeUseCase(account)().ok()
        assertEquals("새이름", me.name)
        assertTrue(me.profileImage!!.endsWith("/uploads/1.png"))
    }

    @Test
    fun logoutAndWithdrawEndTheSession() = runBlocking {
        signIn()
        LogoutUseCase(account)().ok()
        // After logout the old token is refused with the same code as a call with no token.
        assertEquals("MEMBER_400_1", UserMeUseCase(account)().error().code)
        // Switches to member 2's token to withdraw that member; afterwards that token is refused
        // as well.
        prefs.apiToken = "test-token-2"
        DeleteUserUseCase(account)().ok()
        assertEquals("MEMBER_400_1", UserMeUseCase(account)().error().code)
    }

    @Test
    fun errorBodiesBecomeErrorResults() = runBlocking {
        // No stored token: no Authorization header, and the 400 body is mapped field by field.
        assertEquals(ResultWrapperEntity.Error("MEMBER_400_1", 400, "로그인이 필요합니다."), UserMeUseCase(account)())
        assertEquals("MEMBER_400_1", LogoutUseCase(account)().error().code) // a plain-envelope call
        assertEquals(404, PolicyUseCase(account)("NONE").error().status)
        // With the server stopped, the next call fails to connect, yet the use case returns an
        // Error with a message rather than throwing.
        server.stop()
        assertTrue(UserMeUseCase(account)().error().message.isNotEmpty()) // no server: an Error, no throw
    }

    @Test
    fun aReplyThatIsNotTheErrorJsonGivesItsText() = runBlocking {
        // A gateway in front of the backend answers in plain text.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Answers every path with 502 and the 11-byte body "Bad Gateway".
            createContext("/") { exchange -> exchange.sendResponseHeaders(502, 11); exchange.responseBody.use { it.write("Bad Gateway".toByteArray()) } }
            start()
        }
        // Set before the second stack is built so that stack targets the gateway; ServerTest's
        // @After clears the property.
        System.setProperty("topicks.baseUrl", "http://localhost:${gateway.address.port}/")
        val behindGateway = AccountRepositoryImpl(NetworkModule.provideAccountRepository(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(prefs))))
        // The non-JSON body text becomes the Error's message.
        assertEquals("Bad Gateway", SignupKakaoUseCase(behindGateway)(AccessBody(fcmToken = "fcm-1", idToken = "kakao-id-token-1")).error().message)
        assertEquals("Bad Gateway", LogoutUseCase(behindGateway)().error().message) // through ResultWrapper
        // Stopped here with zero delay, since ServerTest's @After stops only its own server.
        gateway.stop(0)
    }
}
