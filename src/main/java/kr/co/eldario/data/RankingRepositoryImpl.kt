/*
 * Implements the ranking repository on top of RankingService and turns its responses into domain
 * entities. The three suspend methods each make one request and turn every outcome into a
 * ResultWrapperEntity: Success with the mapped data, or Error holding the server's code, status
 * and message, or an exception's message. The three list methods instead return Paging flows, each
 * backed by a data source built around the same service. No state is kept between calls apart from
 * the injected service.
 */
package kr.co.eldario.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.ranking.toRankingDetail
import kr.co.eldario.data.model.ranking.toRankingHomeTopInfo
import kr.co.eldario.data.model.vote.toVoteItem
import kr.co.eldario.data.paging.data_source.RankingDataSource
import kr.co.eldario.data.paging.data_source.RankingSearchDataSource
import kr.co.eldario.data.paging.data_source.RankingVoteListDataSource
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.domain.model.ranking.RankingHomeTopInfoEntity
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.RankingRepository

/**
 * Holds only the injected service, so one instance can serve any number of calls.
 */
class RankingRepositoryImpl @Inject constructor(
    private val rankingService: RankingService
) : RankingRepository {
    /**
     * Fetches the current ranking summary and maps the envelope's data with toRankingHomeTopInfo
     * when the server reports success.
     */
    override suspend fun getRankingHomeTopInfo(): ResultWrapperEntity<RankingHomeTopInfoEntity> {
        return try {
            val response = rankingService.getRankingCurrent()
            // Both conditions are needed because a 2xx response can still carry a null body, and
            // the !! on the next line relies on this check.
            if (response.isSuccessful && response.body() != null) {
                val resp = response.body()!!
                // The envelope's success flag decides the result, so an HTTP 200 with success
                // false still becomes an Error built from the body's code, status and message.
                if (resp.success) {
                    ResultWrapperEntity.Success(resp.data.toRankingHomeTopInfo())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                    } else {
                        // The error body can be read only once, so its text is kept here for both
                        // the parse attempt and the fallback message.
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                            ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                        } catch (e: Exception) {
                            // Unparseable error body: report it as the message
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val resp = response.body()!!
                    ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                } else {
                    // A non-2xx status or an empty body ends up here: the error text is parsed as
                    // ApiErrorResponse to recover the server's code, status and message.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                        ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                    } catch (e: Exception) {
                        // If parsing throws, the raw error text becomes the message, and "error"
                        // is used when there was no error body.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancellation
            // being reported as an ordinary Error by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a network exception, becomes an Error that carries only
            // the exception's message, or "error" when it has none.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Page position comes from RankingDataSource, and enablePaging is passed on to it unchanged.
     */
    override fun getRankingList(page: Int, size: Int, enablePaging: Boolean): Flow<PagingData<RankingItemEntity>> {
        // With size 20 the first load and each later page ask for 20 items, and the next page is
        // requested once the user is within 10 items of the end. The factory lambda builds a new
        // data source every time the pager is invalidated.
        return Pager(
            PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = { RankingDataSource(rankingService, enablePaging) }
        ).flow
    }

    /**
     * searchString is captured in the factory, so every data source this pager creates searches
     * for the same text, and a different query needs a new call and a new flow.
     */
    override fun getRankingSearch(page: Int, size: Int, searchString: String): Flow<PagingData<RankingItemEntity>> {
        return Pager(
            PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = { RankingSearchDataSource(rankingService, searchString) }
        ).flow
    }

    /**
     * Follows the same result rules as getRankingHomeTopInfo, for a single character's detail
     * mapped with toRankingDetail.
     */
    override suspend fun getRankingDetail(characterId: Int): ResultWrapperEntity<RankingDetailEntity> {
        return try {
            val response = rankingService.getRankingDetail(characterId)
            if (response.isSuccessful && response.body() != null) {
                val resp = response.body()!!
                if (resp.success) {
                    ResultWrapperEntity.Success(resp.data.toRankingDetail())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                            ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                        } catch (e: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val resp = response.body()!!
                    ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                } else {
                    // As above, the status code from the HTTP layer is not used here; only the
                    // fields from the parsed error body are.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                        ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                    } catch (e: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's scope also ends this request.
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * characterId and enablePaging are fixed for the life of the returned flow, because each data
     * source is built from the values captured here.
     */
    override fun getRankingVoteUserList(page: Int, size: Int, enablePaging: Boolean, characterId: Int): Flow<PagingData<VoteItemEntity>> {
        return Pager(
            PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = { RankingVoteListDataSource(rankingService, characterId, enablePaging) }
        ).flow
    }

    /**
     * Fetches the current user's vote for a character and converts the envelope's data with
     * toVoteItem when the server reports success.
     */
    override suspend fun getRankingVoteMe(characterId: Int): ResultWrapperEntity<VoteItemEntity> {
        return try {
            val response = rankingService.getRankingVoteMe(characterId)
            if (response.isSuccessful && response.body() != null) {
                val resp = response.body()!!
                if (resp.success) {
                    ResultWrapperEntity.Success(resp.data.toVoteItem())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                            ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                        } catch (e: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val resp = response.body()!!
                    ResultWrapperEntity.Error(resp.code, resp.status, resp.message)
                } else {
                    // The error body is read as text, and a null body leads to the "error" message
                    // from the catch below.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResp = Gson().fromJson(errorText, ApiErrorResponse::class.java)
                        ResultWrapperEntity.Error(errorResp.code, errorResp.status, errorResp.message)
                    } catch (e: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Non-cancellation exceptions never reach the caller; they always come back as an
            // Error value.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }
}
