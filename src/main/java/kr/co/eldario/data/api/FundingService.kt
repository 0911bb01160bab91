/*
 * Declares the funding HTTP calls for two stages, pending and ongoing. Pending funding covers its
 * list, detail and recommendation. Ongoing funding covers its list, detail, voters and the
 * caller's own vote. Rewards and funding creation are also here. Lists are paged by page and size
 * and filtered by a searchString and an order string. Per-funding calls take fundingId as a path
 * segment, so the same id feeds the detail, recommend and vote calls.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_FUNDING_ONGOING
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_ONGOING_DETAIL
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_ONGOING_VOTE_ME
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_ONGOING_VOTE_USER_LIST
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_PENDING
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_PENDING_DETAIL
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_PENDING_RECOMMEND
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_REWARDS
import kr.co.eldario.data.api.ApiURL.V1_FUNDING_WRITE
import kr.co.eldario.data.model.ApiResponse
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.funding.FundingOngoingItem
import kr.co.eldario.data.model.funding.FundingOngoingList
import kr.co.eldario.data.model.funding.FundingPendingItem
import kr.co.eldario.data.model.funding.FundingPendingList
import kr.co.eldario.data.model.funding.FundingRewardList
import kr.co.eldario.data.model.vote.VoteItem
import kr.co.eldario.data.model.vote.VoteList
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FundingService {

    /**
     * The order value is passed through as-is, so the server decides which strings are valid.
     */
    @GET(V1_FUNDING_PENDING)
    suspend fun getFundingPendingList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String,
        @Query(value = "order") order: String
    ) : Response<ApiResponseWrapper<FundingPendingList>>

    @GET(V1_FUNDING_PENDING_DETAIL)
    suspend fun getFundingPendingDetail(
        @Path(value = "fundingId") fundingId: Int,
    ) : Response<ApiResponseWrapper<FundingPendingItem>>

    @POST(V1_FUNDING_PENDING_RECOMMEND)
    suspend fun setFundingPendingRecommend(
        @Path(value = "fundingId") fundingId: Int,
    ) : Response<ApiResponse>

    /**
     * Rewards are paged only by page and size, with no search or order.
     */
    @GET(V1_FUNDING_REWARDS)
    suspend fun getFundingRewardList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ) : Response<ApiResponseWrapper<FundingRewardList>>

    /**
     * Title, contents, characterName and rewardId go in the URL query string, not in the multipart
     * body. The image is the only part, and a null file is dropped from the request.
     */
    @Multipart
    @POST(V1_FUNDING_WRITE)
    suspend fun setFundingWrite(
        @Query(value = "title") title: String,
        @Query(value = "contents") contents: String,
        @Query(value = "characterName") characterName: String,
        @Query(value = "rewardId") rewardId: Int,
        @Part file: MultipartBody.Part?
    ) : Response<ApiResponse>

    /**
     * Same parameters as the pending list, against the ongoing path, returning FundingOngoingList.
     */
    @GET(V1_FUNDING_ONGOING)
    suspend fun getFundingOngoingList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String,
        @Query(value = "order") order: String
    ) : Response<ApiResponseWrapper<FundingOngoingList>>

    @GET(V1_FUNDING_ONGOING_DETAIL)
    suspend fun getFundingOngoingDetail(
        @Path(value = "fundingId") fundingId: Int,
    ) : Response<ApiResponseWrapper<FundingOngoingItem>>

    /**
     * Voters for one ongoing funding are paged by page and size and returned as a VoteList, the
     * same model RankingService uses.
     */
    @GET(V1_FUNDING_ONGOING_VOTE_USER_LIST)
    suspend fun getFundingOngoingVoteUserList(
        @Path(value = "fundingId") fundingId: Int,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ) : Response<ApiResponseWrapper<VoteList>>

    /**
     * Returns a single VoteItem for the current user, on the same funding path with /me.
     */
    @GET(V1_FUNDING_ONGOING_VOTE_ME)
    suspend fun getFundingOngoingVoteMe(
        @Path(value = "fundingId") fundingId: Int,
    ) : Response<ApiResponseWrapper<VoteItem>>

}
