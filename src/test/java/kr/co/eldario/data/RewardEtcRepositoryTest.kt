/*
 * Tests the reward, etc and app repositories. Ad rewards are claimed with counts taken from the
 * reward meta, and the test checks the ticket balance, the refusal of a repeat claim and the
 * behaviour with ads switched off. The update type is checked for three app versions, along with
 * the home notices. The app repository's login check follows the token in prefs, and its deadline
 * text is checked for a time a day and a bit ahead.
 */
package kr.co.eldario.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.usecase.app.RankingDeadlineTimeUseCase
import kr.co.eldario.domain.usecase.app.UserLoginCheckUseCase
import kr.co.eldario.domain.usecase.etc.HomeNoticeListUseCase
import kr.co.eldario.domain.usecase.etc.VersionsUseCase
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornBannerUseCase
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornVodUseCase
import kr.co.eldario.domain.usecase.reward.RewardMetaUseCase
import kr.co.eldario.domain.usecase.reward.RewardMezzoBannerUseCase
import kr.co.eldario.domain.usecase.reward.RewardMezzoVodUseCase
import kr.co.eldario.domain.usecase.reward.RewardTnkVodUseCase
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardEtcRepositoryTest : ServerTest() {
    private val reward by lazy { RewardRepositoryImpl(NetworkModule.provideRewardRepository(retrofit)) }
    private val etc by lazy { EtcRepositoryImpl(NetworkModule.provideEtcRepository(retrofit)) }

    @Test
    fun adRewardsAddTicketsOncePerInterval() = runBlocking {
        signIn()
        // The ticket count for each ad kind comes from the meta for version 1.1.13, and each
        // reward call sends its own count back.
        val meta = RewardMetaUseCase(reward)("1.1.13").ok()
        assertEquals(3, RewardMezzoVodUseCase(reward)(AmountBody(meta.mezoVoteCountOfVideo)).ok().earnAmount)
        RewardMezzoBannerUseCase(reward)(AmountBody(meta.mezoVoteCountOfBanner)).ok()
        RewardAdpopcornVodUseCase(reward)(AmountBody(meta.adPopcornVoteCountOfVideo)).ok()
        RewardAdpopcornBannerUseCase(reward)(AmountBody(meta.adPopcornVoteCountOfBanner)).ok()
        RewardTnkVodUseCase(reward)(AmountBody(meta.tnkVoteCountOfVideo)).ok()
        // 105 seeded tickets plus 3 + 1 + 3 + 1 + 3 earned makes 116.
        assertEquals(105 + 3 + 1 + 3 + 1 + 3, UserVoteUseCase(VoteRepositoryImpl(NetworkModule.provideVoteRepository(retrofit)))().ok().totalVoteAmount)
        // A second Mezzo video reward within the interval is refused with AD_400_2.
        assertEquals("AD_400_2", RewardMezzoVodUseCase(reward)(AmountBody(3)).error().code)

        // Switches the server's ads off for the next calls, and the finally block clears it so
        // later tests see ads on.
        System.setProperty("stubserver.ads.adStatus", "false")
        try {
            assertFalse(RewardMetaUseCase(reward)("1.1.13").ok().adStatus)
            assertEquals("AD_404_1", RewardTnkVodUseCase(reward)(AmountBody(1)).error().code)
        } finally {
            System.clearProperty("stubserver.ads.adStatus")
        }
    }

    @Test
    fun versionsAnswerByVersionAndHomeNoticesLoad() = runBlocking {
        val versions = VersionsUseCase(etc)
        // The current version needs no update, the one before is optional and 0.9 is compulsory.
        assertEquals("NONE", versions("AOS", "1.1.13").ok().resultType)
        assertEquals("OPTIONAL", versions("AOS", "1.1.12").ok().resultType)
        assertEquals("COMPULSORY", versions("AOS", "0.9").ok().resultType)
        assertEquals(listOf("RANKING", "ONGOING", "PENDING", "NOTICE", "WEB"), HomeNoticeListUseCase(etc)().ok().content!!.map { it.type })
    }

    @Test
    fun storedSessionAndDeadline() = runBlocking {
        // Built on prefs alone, so the login check follows whatever prefs hold.
        val app = AppRepositoryImpl(prefs)
        prefs.fcmToken = "fcm"
        signIn()
        // first() takes the flow's first value.
        assertTrue(UserLoginCheckUseCase(app)().first())
        // clearAppData drops the token but keeps the FCM token.
        prefs.clearAppData()
        assertFalse(UserLoginCheckUseCase(app)().first())
        assertNull(prefs.apiToken)
        assertEquals("fcm", prefs.fcmToken) // kept for the next sign-up
        // 90061 seconds is 86400 + 3600 + 60 + 1, a day, an hour, a minute and a second ahead. A
        // second may pass before the call, so both texts are accepted.
        val inADayAndAnHourMinuteSecond = System.currentTimeMillis() / 1000 + 90061
        assertTrue(RankingDeadlineTimeUseCase(app)(inADayAndAnHourMinuteSecond) in setOf("1일 1:1:1", "1일 1:1:0"))
    }
}
