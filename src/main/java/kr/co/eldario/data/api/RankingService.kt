/*
 * Declares the ranking HTTP calls: the paged character ranking and a searched version of it, and
 * one character's detail. It also covers the current ranking summary, a character's voters and the
 * caller's own vote. Per-character calls fill characterId into the path. The voter models VoteList
 * and VoteItem are shared with FundingService.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_RANKING_DETAIL
import kr.co.eldario.data.api.ApiURL.V1_RANKING_HOME_TOP_INFO
import kr.co.eldario.data.api.ApiURL.V1_RANKING_LIST
import kr.co.eldario.data.api.ApiURL.V1_RANKING_SEARCH
import kr.co.eldario.data.api.ApiURL.V1_RANKING_VOTE_ME
import kr.co.eldario.data.api.ApiURL.V1_RANKING_VOTE_USER_LIST
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.ranking.RankingDetail
import kr.co.eldario.data.model.ranking.RankingHomeTopInfo
import kr.co.eldario.data.model.ranking.RankingList
import kr.co.eldario.data.model.ranking.RankingSearch
import kr.co.eldario.data.model.vote.VoteItem
import kr.co.eldario.data.model.vote.VoteList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RankingService {

    /**
     * Plain paging with no search term.
     */
    @GET(V1_RANKING_LIST)
    suspend fun getRankingList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ) : Response<ApiResponseWrapper<RankingList>>

    /**
     * Searches within the current ranking, with the name parameter sent as searchString and paged
     * like the list.
     */
    @GET(V1_RANKING_SEARCH)
    suspend fun getRankingSearch(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String
    ) : Response<ApiResponseWrapper<RankingSearch>>

    @GET(V1_RANKING_DETAIL)
    suspend fun getRankingDetail(
        @Path(value = "characterId") characterId: Int,
    ) : Response<ApiResponseWrapper<RankingDetail>>

    /**
     * Takes no parameters and returns the current ranking summary as RankingHomeTopInfo.
     */
    @GET(V1_RANKING_HOME_TOP_INFO)
    suspend fun getRankingCurrent() : Response<ApiResponseWrapper<RankingHomeTopInfo>>

    /**
     * Voters of one character are paged by page and size.
     */
    @GET(V1_RANKING_VOTE_USER_LIST)
    suspend fun getRankingVoteUserList(
        @Path(value = "characterId") characterId: Int,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ) : Response<ApiResponseWrapper<VoteList>>

    /**
     * Returns the current user's vote for one character.
     */
    @GET(V1_RANKING_VOTE_ME)
    suspend fun getRankingVoteMe(
        @Path(value = "characterId") characterId: Int,
    ) : Response<ApiResponseWrapper<VoteItem>>

}
