/*
 * Tests the ranking and vote repositories. It reads ranking pages, the top info, search, detail
 * and per-character voter lists from the seed, then spends member 1's tickets. Votes go to a
 * ranked character and to a new name, and the test checks how they change totals, ranks, the
 * ticket balance and the usage history. A vote larger than the remaining balance is refused.
 */
package kr.co.eldario.data

import kotlinx.coroutines.runBlocking
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import kr.co.eldario.domain.usecase.ranking.RankingDetailUseCase
import kr.co.eldario.domain.usecase.ranking.RankingHomeTopInfoUseCase
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase
import kr.co.eldario.domain.usecase.ranking.RankingSearchUseCase
import kr.co.eldario.domain.usecase.ranking.RankingVoteMeUseCase
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase
import kr.co.eldario.domain.usecase.vote.RankingJoinEmptyVoteUseCase
import kr.co.eldario.domain.usecase.vote.RankingJoinVoteUseCase
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase
import kr.co.eldario.domain.usecase.vote.VoteHistoryUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RankingVoteRepositoryTest : ServerTest() {
    private val ranking by lazy { RankingRepositoryImpl(NetworkModule.provideRankingRepository(retrofit)) }
    private val vote by lazy { VoteRepositoryImpl(NetworkModule.provideVoteRepository(retrofit)) }

    @Test
    fun rankingPagesSearchesAndDetails() = runBlocking {
        // The page size is 2, and items(scrollTo = 1) reads row 1, which loads page 2, so four
        // rows come back.
        val list = RankingListUseCase(ranking)(1, 2, true).items(scrollTo = 1)
        assertEquals(listOf("하루", "미카", "소라", "레나"), list.map { it.name }) // page 2 came on scrolling
        assertEquals(listOf(1, 2, 3, 4), list.map { it.rank })
        val top = RankingHomeTopInfoUseCase(ranking)().ok()
        assertEquals("하루", top.characterName)
        assertTrue(top.thumbnailImageUrl!!.endsWith("images/thumbnail.png"))
        assertEquals(listOf("미카"), RankingSearchUseCase(ranking)(1, 20, "미").items().map { it.name })
        assertEquals(130, RankingDetailUseCase(ranking)(3).ok().totalAmount)
        assertEquals(listOf(2, 1), RankingVoteUserListUseCase(ranking)(1, 20, true, 1).items().map { it.memberId })
    }

    @Test
    fun voteSpendsTicketsAndRaisesTheTotal() = runBlocking {
        signIn()
        // Member 1 spends 100 of its 105 tickets on character 5, leaving 5.
        assertEquals(100, RankingJoinVoteUseCase(vote)(5, AmountBody(100)).ok().voteAmount)
        assertEquals(5, UserVoteUseCase(vote)().ok().totalVoteAmount)
        val detail = RankingDetailUseCase(ranking)(5).ok()
        // Character 5 now totals 100 and ranks 4th.
        assertEquals(100 to 4, detail.totalAmount to detail.rank)
        // Member 1 is the top voter for character 5.
        assertEquals(1, RankingVoteMeUseCase(ranking)(5).ok().rank)

        // Votes 3 tickets for a name that isn't ranked yet, and it then appears in search with 3.
        RankingJoinEmptyVoteUseCase(vote)(EmptyAmountBody("새별", 3)).ok()
        assertEquals(3, RankingSearchUseCase(ranking)(1, 20, "새별").items().single().totalAmount)
        // The usage history lists the later vote first: the 3 for the new name, then the 100.
        assertEquals(listOf(-3, -100), VoteHistoryUseCase(vote)(1, 20, "USAGE").items().map { it.amount })

        // 1000 exceeds the 2 tickets left (105 − 100 − 3), so the vote is refused with VOTE_400_2.
        val short = RankingJoinVoteUseCase(vote)(1, AmountBody(1000)).error()
        assertEquals("VOTE_400_2" to 400, short.code to short.status)
    }
}
