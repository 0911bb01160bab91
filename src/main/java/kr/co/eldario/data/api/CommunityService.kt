/*
 * Declares the community board HTTP calls. These cover notice and normal board lists, board detail
 * and writing, comments, likes and ranking history. The list calls page with page and size query
 * values. The per-board calls substitute boardId into the path. Writes send a JSON body built from
 * CommunityBody or CommentBody. Every call returns a Retrofit Response for the caller to inspect.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_BOARD_COMMENT_LIST
import kr.co.eldario.data.api.ApiURL.V1_BOARD_COMMENT_WRITE
import kr.co.eldario.data.api.ApiURL.V1_BOARD_DETAIL
import kr.co.eldario.data.api.ApiURL.V1_BOARD_LIKE
import kr.co.eldario.data.api.ApiURL.V1_BOARD_WRITE
import kr.co.eldario.data.api.ApiURL.V1_COMMUNITY_LIST
import kr.co.eldario.data.api.ApiURL.V1_NOTICE_LIST
import kr.co.eldario.data.api.ApiURL.V1_RANKING_HISTORY_LIST
import kr.co.eldario.data.model.ApiResponse
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.community.BoardDetail
import kr.co.eldario.data.model.community.CommentItem
import kr.co.eldario.data.model.community.CommentList
import kr.co.eldario.data.model.community.CommunityList
import kr.co.eldario.data.model.community.NoticeList
import kr.co.eldario.data.model.community.RKingHistoryList
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.model.reqeust.CommunityBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityService {

    /**
     * The Kotlin parameter is called name but is sent as searchString. As a non-null String it is
     * always included, so an empty search sends searchString= with no value.
     */
    @GET(V1_NOTICE_LIST)
    suspend fun getNoticeList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String
    ) : Response<ApiResponseWrapper<NoticeList>>

    /**
     * Same paging and search parameters as the notice list, but against the normal board path,
     * returning CommunityList.
     */
    @GET(V1_COMMUNITY_LIST)
    suspend fun getCommunityList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String,
    ) : Response<ApiResponseWrapper<CommunityList>>

    @POST(V1_BOARD_WRITE)
    suspend fun setBoardWrite(
        @Body communityBody: CommunityBody
    ) : Response<ApiResponse>

    /**
     * Retrofit URL-encodes boardId into the path, for example 7 becomes v1/boards/7.
     */
    @GET(V1_BOARD_DETAIL)
    suspend fun getBoardDetail(
        @Path(value = "boardId") boardId: Int
    ) : Response<ApiResponseWrapper<BoardDetail>>

    /**
     * Comments are paged separately from the board detail, by page and size for a given boardId.
     */
    @GET(V1_BOARD_COMMENT_LIST)
    suspend fun getBoardCommentList(
        @Path(value = "boardId") boardId: Int,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ) : Response<ApiResponseWrapper<CommentList>>

    /**
     * The comment is posted to the same path as the list. The reply wraps the created CommentItem
     * rather than a bare status.
     */
    @POST(V1_BOARD_COMMENT_WRITE)
    suspend fun setBoardCommentWrite(
        @Path(value = "boardId") boardId: Int,
        @Body commentBody: CommentBody
    ) : Response<ApiResponseWrapper<CommentItem>>

    @POST(V1_BOARD_LIKE)
    suspend fun setBoardLike(
        @Path(value = "boardId") boardId: Int
    ) : Response<ApiResponse>

    /**
     * Uses the same path as setBoardLike, with DELETE removing the like.
     */
    @DELETE(V1_BOARD_LIKE)
    suspend fun deleteBoardLike(
        @Path(value = "boardId") boardId: Int
    ) : Response<ApiResponse>

    /**
     * Ranking history is paged and searched like the board lists, with name sent as searchString.
     */
    @GET(V1_RANKING_HISTORY_LIST)
    suspend fun getRankingHistoryList(
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
        @Query(value = "searchString") name: String
    ) : Response<ApiResponseWrapper<RKingHistoryList>>

}
