/*
 * Wraps CommunityService so the domain layer gets either paged Flows or ResultWrapperEntity
 * results. The four list methods (posts, notices, ranking history and comments) each build a
 * Paging 3 Pager over their own data source. The one-shot calls (board detail, like, unlike,
 * comment write and board write) map the response to Success or Error. They rethrow
 * CancellationException so coroutine cancellation still propagates, and they turn any other
 * exception into Error. Board detail and comment write parse error bodies inline with Gson, while
 * the like, unlike and board-write calls hand failures to ResultWrapper.errorDefaultHandle.
 */
package kr.co.eldario.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.ResultWrapper
import kr.co.eldario.data.model.community.BoardDetail
import kr.co.eldario.data.model.community.CommentItem
import kr.co.eldario.data.model.community.toBoardDetail
import kr.co.eldario.data.model.community.toCommentItem
import kr.co.eldario.data.model.toApiResponse
import kr.co.eldario.data.paging.data_source.CommentDataSource
import kr.co.eldario.data.paging.data_source.CommunityDataSource
import kr.co.eldario.data.paging.data_source.NoticeDataSource
import kr.co.eldario.data.paging.data_source.RKingHistoryDataSource
import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.model.reqeust.CommunityBody
import kr.co.eldario.domain.repository.CommunityRepository

/**
 * The single injected communityService is shared by every direct call and passed into every data
 * source the Pagers create.
 */
class CommunityRepositoryImpl @Inject constructor(private val communityService: CommunityService) :
    CommunityRepository {

    /**
     * Load position is tracked by CommunityDataSource, not by the page argument. With size 20, the
     * first load asks for 20 items and the next page is fetched when the user is within 10 items
     * of the end.
     */
    override fun getCommunityList(page: Int, size: Int, searchString: String, enablePaging: Boolean): Flow<PagingData<CommunityItemEntity>> {
        // Without placeholders, Paging requires prefetchDistance above zero, so size must be at
        // least 2. A size of 1 gives a distance of 1 / 2 = 0, and PagingConfig rejects it.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                CommunityDataSource(communityService, searchString, enablePaging)
            }
        ).flow
    }

    /**
     * Uses the same paging configuration as the post list, but its pages come from
     * NoticeDataSource.
     */
    override fun getNoticeList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ): Flow<PagingData<NoticeItemEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                NoticeDataSource(communityService, searchString, enablePaging)
            }
        ).flow
    }

    override fun getRankingHistoryList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ): Flow<PagingData<RkingHistoryItemEntity>> {
        // Uses the same half-page prefetch as the other lists, with RKingHistoryDataSource
        // supplying the items.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                RKingHistoryDataSource(communityService, searchString, enablePaging)
            }
        ).flow
    }

    /**
     * Returns Success only when the HTTP call succeeds, a body is present and its success flag is
     * true. Every other outcome becomes Error.
     */
    override suspend fun getBoardDetail(boardId: Int): ResultWrapperEntity<BoardDetailEntity> {
        return try {
            val response = communityService.getBoardDetail(boardId)

            // The null check here is what keeps the later body()!! calls from throwing.
            if (response.isSuccessful && response.body() != null){
                response.body()!!.let {
                    if (it.success){
                        // If data is not a BoardDetail, the cast throws ClassCastException, which
                        // the outer catch turns into Error with that exception's message.
                        ResultWrapperEntity.Success((response.body()!!.data as BoardDetail).toBoardDetail())
                    } else {
                        // Successful HTTP call but the API reported a failure
                        ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                // Parse the error body; fall back to its text if that fails
                val errorText = response.errorBody()?.string()
                // errorBody().string() consumes the stream, which is why the text is read once and
                // reused in the fallback.
                try {
                    // A missing error body makes fromJson return null, so reading code throws and
                    // the fallback yields message "error". Non-JSON text makes fromJson throw, and
                    // the fallback returns that raw text instead.
                    val errorResponse = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                    ResultWrapperEntity.Error(errorResponse.code, errorResponse.status, errorResponse.message)
                } catch (e: Exception) {
                    ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must not be turned into a result value, or a cancelled caller would
            // keep running.
            throw e
        } catch (e: Exception) {
            // Covers network and conversion failures. Only the message is set, and code and status
            // keep their defaults.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Comments are scoped to boardId and take no search string. Paging is configured the same way
     * as the other lists.
     */
    override fun getCommentList(
        boardId: Int,
        page: Int,
        size: Int,
        enablePaging: Boolean
    ): Flow<PagingData<CommentItemEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                CommentDataSource(communityService, boardId, enablePaging)
            }
        ).flow
    }

    /**
     * Both a false success flag and an HTTP failure are passed, with the whole response, to
     * errorDefaultHandle for decoding.
     */
    override suspend fun setBoardLike(boardId: Int): ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = communityService.setBoardLike(boardId)

            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success) {
                        // The body is converted as a whole, not just its data field, so the caller
                        // receives the API's generic response.
                        ResultWrapperEntity.Success(response.body()!!.toApiResponse())
                    } else {
                        ResultWrapper.errorDefaultHandle(response)
                    }
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Follows the same result mapping as setBoardLike, but calls the endpoint that removes the
     * like.
     */
    override suspend fun deleteBoardLike(boardId: Int): ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = communityService.deleteBoardLike(boardId)

            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success) {
                        ResultWrapperEntity.Success(response.body()!!.toApiResponse())
                    } else {
                        ResultWrapper.errorDefaultHandle(response)
                    }
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Posts the comment and returns the created comment, converted from the response's data field.
     */
    override suspend fun setCommentWrite(
        boardId: Int,
        commentBody: CommentBody
    ): ResultWrapperEntity<CommentItemEntity> {
        return try {
            val response = communityService.setBoardCommentWrite(boardId, commentBody)

            if (response.isSuccessful && response.body() != null){
                response.body()!!.let {
                    if (it.success){
                        // A data value that is not a CommentItem throws here and ends up as Error
                        // through the outer catch.
                        ResultWrapperEntity.Success((response.body()!!.data as CommentItem).toCommentItem())
                    } else {
                        // Successful HTTP call but the API reported a failure
                        ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                // Parse the error body; fall back to its text if that fails
                val errorText = response.errorBody()?.string()
                // Uses the same parse-then-fallback sequence as getBoardDetail: missing text
                // yields "error", and unparsable text is returned as the message.
                try {
                    val errorResponse = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                    ResultWrapperEntity.Error(errorResponse.code, errorResponse.status, errorResponse.message)
                } catch (e: Exception) {
                    ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Submits a new post and returns only the generic API response, with failures decoded by
     * errorDefaultHandle like the like calls.
     */
    override suspend fun setCommunityWrite(communityBody: CommunityBody) : ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = communityService.setBoardWrite(communityBody)

            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success) {
                        ResultWrapperEntity.Success(response.body()!!.toApiResponse())
                    } else {
                        ResultWrapper.errorDefaultHandle(response)
                    }
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in the other suspend methods, so that cancellation
            // reaches the caller's coroutine.
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

}
