/*
 * Handles vote tickets and voting. getUserVote and getUserVoteMeta both take no arguments and
 * return UserVoteEntity. All three voting calls return JoinVoteEntity: the ranking and funding
 * votes take a target id plus an AmountBody, while setRankingEmptyVote takes only an
 * EmptyAmountBody and no character id.
 */
package kr.co.eldario.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import kr.co.eldario.domain.model.vote.JoinVoteEntity
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity

/**
 * getUserVoteHistory is the only non-suspend member, filtered by a type string and paged without
 * an enablePaging flag.
 */
interface VoteRepository {

    /**
     * 유저 투표권 정보 조회
     */
    suspend fun getUserVote(
    ): ResultWrapperEntity<UserVoteEntity>

    /**
     * 유저 투표권 수령 신청
     */
    suspend fun getUserVoteMeta(
    ): ResultWrapperEntity<UserVoteEntity>

    /**
     * 유저 투표 내역
     */
    fun getUserVoteHistory(
        page: Int,
        size: Int,
        type: String,
    ): Flow<PagingData<VoteHistoryItemEntity>>

    /**
     * 랭킹 투표
     */
    suspend fun setRankingJoinVote(
        characterId: Int,
        amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity>


    /**
     * 랭킹 전용 투표권 사용
     */
    suspend fun setRankingEmptyVote(
        body: EmptyAmountBody
    ): ResultWrapperEntity<JoinVoteEntity>

    /**
     * 펀딩 진행중 투표
     */
    suspend fun setFundingJoinVote(
        fundingId: Int,
        amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity>

}
