/*
 * Declares the vote HTTP calls. These read the user's vote metadata, total and history, and cast
 * votes on a ranked character or an ongoing funding. Each vote sends an amount body and gets back
 * a JoinVote. The ranking vote uses a characterId path, and the funding vote uses a fundingId
 * path.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_JOIN_FUNDING_VOTE
import kr.co.eldario.data.api.ApiURL.V1_JOIN_RANKING_EMPTY_VOTE
import kr.co.eldario.data.api.ApiURL.V1_JOIN_RANKING_VOTE
import kr.co.eldario.data.api.ApiURL.V1_USER_VOTE
import kr.co.eldario.data.api.ApiURL.V1_VOTES
import kr.co.eldario.data.api.ApiURL.V1_VOTES_META
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.vote.JoinVote
import kr.co.eldario.data.model.vote.UserVote
import kr.co.eldario.data.model.vote.VoteHistoryList
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VoteService {

    /**
     * The meta call and the total-amount call below both decode into UserVote, with different
     * paths.
     */
    @GET(V1_VOTES_META)
    suspend fun getUserVoteMeta() : Response<ApiResponseWrapper<UserVote>>

    @GET(V1_USER_VOTE)
    suspend fun getUserVote() : Response<ApiResponseWrapper<UserVote>>

    /**
     * History is paged by page and size and filtered by a type string that is passed through
     * unchanged.
     */
    @GET(V1_VOTES)
    suspend fun getUserVoteHistory(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "type") type: String
    ) : Response<ApiResponseWrapper<VoteHistoryList>>

    /**
     * Casts an AmountBody worth of votes on the character whose id is filled into the path.
     */
    @POST(V1_JOIN_RANKING_VOTE)
    suspend fun setRankingJoinVote(
        @Path(value = "characterId") characterId: Int,
        @Body amountBody: AmountBody
    ) : Response<ApiResponseWrapper<JoinVote>>

    /**
     * Posts to the ranking vote path without a character segment, sending an EmptyAmountBody
     * instead of AmountBody.
     */
    @POST(V1_JOIN_RANKING_EMPTY_VOTE)
    suspend fun setRankingJoinEmptyVote(
        @Body amountBody: EmptyAmountBody
    ) : Response<ApiResponseWrapper<JoinVote>>

    /**
     * The funding vote uses the same body and response types as the ranking vote, keyed by
     * fundingId.
     */
    @POST(V1_JOIN_FUNDING_VOTE)
    suspend fun setFundingJoinVote(
        @Path(value = "fundingId") fundingId: Int,
        @Body amountBody: AmountBody
    ) : Response<ApiResponseWrapper<JoinVote>>

}
