/*
 * Tests the funding repository against the seeded fundings. Ongoing fundings are listed by two
 * orders and by search, and a vote through the vote repository then shows in their detail, in the
 * member's rank and in the voter list. Pending fundings accept one recommendation per member, and
 * a newly written funding appears among them. Each test signs in member 1 first.
 */
package kr.co.eldario.data

import kotlinx.coroutines.runBlocking
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.usecase.funding.FundingOngoingDetailUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteMeUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingDetailUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingListUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingRecommendUseCase
import kr.co.eldario.domain.usecase.funding.FundingRewardListUseCase
import kr.co.eldario.domain.usecase.funding.FundingWriteUseCase
import kr.co.eldario.domain.usecase.vote.FundingJoinVoteUseCase
import kr.co.eldario.ui.enums.Funding
import org.junit.Assert.assertEquals
import org.junit.Test

class FundingRepositoryTest : ServerTest() {
    private val funding by lazy { FundingRepositoryImpl(NetworkModule.provideFundingRepository(retrofit)) }

    @Test
    fun ongoingFundingsSortSearchAndTakeVotes() = runBlocking {
        signIn()
        val list = FundingOngoingListUseCase(funding)
        // The order argument is the enum's value, not the enum itself.
        val newest = Funding.FundingOngoingOrder.CREATED_AT_DESC.value
        // Newest first gives 2 then 1, while by total amount, before the vote, 1 leads 2.
        assertEquals(listOf(2, 1), list(1, 20, "", newest, true).items().map { it.fundingId })
        assertEquals(listOf(1, 2), list(1, 20, "", Funding.FundingOngoingOrder.TOTAL_AMOUNT_DESC.value, true).items().map { it.fundingId })
        assertEquals(listOf(2), list(1, 20, "미카", newest, true).items().map { it.fundingId })

        // Votes 100 tickets on funding 2, which the funding reads then reflect: a total of 600,
        // and member 1 second among its voters.
        assertEquals(100, FundingJoinVoteUseCase(VoteRepositoryImpl(NetworkModule.provideVoteRepository(retrofit)))(2, AmountBody(100)).ok().voteAmount)
        assertEquals(600, FundingOngoingDetailUseCase(funding)(2).ok().totalAmount)
        assertEquals(2, FundingOngoingVoteMeUseCase(funding)(2).ok().rank)
        assertEquals(listOf(2, 1), FundingOngoingVoteListUseCase(funding)(1, 20, true, 2).items().map { it.memberId })
        // Funding 3 is pending, not ongoing, so its ongoing detail answers 404.
        assertEquals("FUNDING_404_1" to 404, FundingOngoingDetailUseCase(funding)(3).error().let { it.code to it.status })
    }

    @Test
    fun pendingFundingsTakeOneRecommendEachAndWrittenOnesJoinThem() = runBlocking {
        signIn()
        // Member 1's recommendation brings funding 3 to 2, and a second one from the same member
        // is refused.
        FundingPendingRecommendUseCase(funding)(3).ok()
        val detail = FundingPendingDetailUseCase(funding)(3).ok()
        assertEquals(2 to true, detail.totalRecommendations to detail.isRecommend)
        assertEquals("FUNDING_400_1", FundingPendingRecommendUseCase(funding)(3).error().code)

        val reward = FundingRewardListUseCase(funding)(1, 20).ok().content!!.first()
        // Writes a new funding with the first reward and the PNG part, and it then shows in the
        // pending list.
        FundingWriteUseCase(funding)("새 펀딩", "내용", "하루", reward.rewardId, png()).ok()
        val pending = FundingPendingListUseCase(funding)(1, 20, "", Funding.FundingPendingOrder.TOTAL_RECOMMEND_AMOUNT_DESC.value).items()
        // The new funding gets id 5 and lists second, carrying the chosen reward's name.
        assertEquals(listOf(3, 5, 4), pending.map { it.fundingId })
        assertEquals("새 펀딩" to reward.name, pending[1].title to pending[1].reward)
    }
}
