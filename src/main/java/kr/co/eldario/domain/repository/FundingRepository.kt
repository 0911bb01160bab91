/*
 * Covers ongoing and pending fundings: paged lists, detail reads, voter lists, the caller's own
 * vote, recommending a pending funding, creating one, and the reward list. The ongoing list takes
 * page, size, searchString, order and enablePaging, while the pending list takes the same minus
 * enablePaging. Voter rows and the caller's own vote share VoteItemEntity, the type the ranking
 * voter calls also return.
 */
package kr.co.eldario.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.model.funding.FundingRewardListEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import okhttp3.MultipartBody

/**
 * getFundingOngoingVoteList is suspend yet returns a Flow<PagingData>, so it needs a coroutine
 * just to obtain the flow; setFundingWrite takes each field plus one multipart file instead of a
 * request body; getFundingRewardList takes page and size but yields one wrapped entity, not
 * PagingData, leaving paging to the caller.
 */
interface FundingRepository {
    /**
     * 펀딩 진행중 리스트 조회
     */
    fun getFundingOngoingList(
        page: Int,
        size: Int,
        searchString: String,
        order: String,
        enablePaging: Boolean
    ): Flow<PagingData<FundingOngoingItemEntity>>


    /**
     * 펀딩 진행중 상세 조회
     */
    suspend fun getFundingOngoingDetail(
        fundingId: Int
    ): ResultWrapperEntity<FundingOngoingItemEntity>



    /**
     * 펀딩 진행중 투표 유저 조회
     */
    suspend fun getFundingOngoingVoteList(
        page: Int,
        size: Int,
        enablePaging: Boolean,
        fundingId: Int
    ): Flow<PagingData<VoteItemEntity>>


    /**
     * 펀딩 진행중 본인투표내역조회
     */
    suspend fun getFundingOngoingVoteMe(
        fundingId: Int
    ): ResultWrapperEntity<VoteItemEntity>

    /**
     * 펀딩 예정 리스트 조회
     */
    fun getFundingPendingList(
        page: Int,
        size: Int,
        searchString: String,
        order: String
    ): Flow<PagingData<FundingPendingItemEntity>>

    /**
     * 펀딩 예정 상세 페이지 조회
     */
    suspend fun getFundingPendingDetail(
        fundingId: Int
    ): ResultWrapperEntity<FundingPendingItemEntity>

    /**
     * 펀딩 예정 상세 페이지 추천하기
     */
    suspend fun setFundingPendingRecommend(
        fundingId: Int
    ): ResultWrapperEntity<ApiResponseEntity>


    /**
     * 펀딩 예정 글작성
     */
    suspend fun setFundingWrite(
        title: String,
        contents: String,
        characterName: String,
        rewardId: Int,
        file: MultipartBody.Part
    ): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 펀딩 모으기 리스트 조회
     */
    suspend fun getFundingRewardList(
        page:Int,
        size: Int
    ): ResultWrapperEntity<FundingRewardListEntity>


}
