/*
 * Turns vote-related HTTP calls on the injected VoteService into domain results that callers can
 * branch on without handling exceptions. Each suspend method calls one endpoint, reads the
 * ApiResponseWrapper body, and maps its data through toUserVote or toJoinVote into
 * ResultWrapperEntity.Success. Failures become ResultWrapperEntity.Error, filled from the wrapper,
 * from an ApiErrorResponse parsed with Gson out of the error body, or from a thrown exception's
 * message. Coroutine cancellation is the one exception let through. Vote history is not fetched
 * directly but handed to the Paging library, which drives VoteHistoryDataSource with the same
 * service.
 */
package kr.co.eldario.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.data.api.VoteService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.vote.JoinVote
import kr.co.eldario.data.model.vote.UserVote
import kr.co.eldario.data.model.vote.toJoinVote
import kr.co.eldario.data.model.vote.toUserVote
import kr.co.eldario.data.paging.data_source.VoteHistoryDataSource
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import kr.co.eldario.domain.model.vote.JoinVoteEntity
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity
import kr.co.eldario.domain.repository.VoteRepository

/**
 * Holds no state beyond the injected service, so every method is independent and no call order is
 * required between them.
 */
class VoteRepositoryImpl @Inject constructor(private val voteService: VoteService) :
    VoteRepository {
    /**
     * The result is Success only when the HTTP status is 2xx, the body is present and the
     * wrapper's success flag is true; every other outcome, including thrown exceptions, comes back
     * as Error rather than propagating.
     */
    override suspend fun getUserVote(): ResultWrapperEntity<UserVoteEntity> {
        return try {
            val response = voteService.getUserVote()

            // isSuccessful is true only for 2xx codes, and checking body() for null first is what
            // keeps the !! on the next line from throwing.
            if (response.isSuccessful && response.body() != null) {
                val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                // A 2xx reply can still report an application-level failure, so the wrapper's own
                // flag decides; for example HTTP 200 with success=false leads to an Error, not to
                // mapping data.
                if (wrapper.success) {
                    ResultWrapperEntity.Success(wrapper.data.toUserVote())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                        // The rejection keeps the server's own code, status and message from the
                        // parsed body, so callers see the same fields as for a non-2xx reply.
                        ResultWrapperEntity.Error(
                            code = wrapper.code,
                            status = wrapper.status,
                            message = wrapper.message,
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText, ApiErrorResponse::class.java
                            )

                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                status = errorResponse.status,
                                message = errorResponse.message,
                            )
                        } catch (_: Exception) {
                            // This fallback holds when the error body is absent, is not JSON, or
                            // does not match ApiErrorResponse. The message is the body's text.
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                    ResultWrapperEntity.Error(
                        code = wrapper.code,
                        status = wrapper.status,
                        message = wrapper.message,
                    )
                } else {
                    // Reached for non-2xx replies and for a 2xx reply whose body is null; in the
                    // latter case Retrofit has no error body either, so errorText is null.
                    val errorText = response.errorBody()?.string()
                    try {
                        // Gson returns null for null or empty input, so errorResponse can be null
                        // here; reading its fields then throws, which the catch below turns into
                        // the plain "error" message.
                        val errorResponse = Gson().fromJson(
                            errorText, ApiErrorResponse::class.java
                        )

                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            status = errorResponse.status,
                            message = errorResponse.message,
                        )
                    } catch (_: Exception) {
                        // For example, a 502 reply carrying an HTML page fails JSON parsing and
                        // the whole HTML text becomes the message.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the general catch
            // below would swallow coroutine cancellation and return an Error as if the request had
            // failed.
            throw e
        } catch (e: Exception) {
            // Covers network and I/O failures thrown by the service call itself; the fixed "error"
            // text is used when the exception carries no message.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Follows the same steps as getUserVote, but posts amountBody for the given characterId and
     * maps the returned data with toJoinVote into a JoinVoteEntity.
     */
    override suspend fun setRankingJoinVote(
        characterId: Int, amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity> {
        return try {
            val response = voteService.setRankingJoinVote(characterId, amountBody)

            // Both conditions must hold before the body is unwrapped; a 2xx reply with no body
            // falls to the error-body branch instead.
            if (response.isSuccessful && response.body() != null) {
                val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                if (wrapper.success) {
                    // Only a wrapper with success=true has its data mapped; its code, status and
                    // message are not carried into the Success result.
                    ResultWrapperEntity.Success(wrapper.data.toJoinVote())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                        ResultWrapperEntity.Error(
                            code = wrapper.code,
                            status = wrapper.status,
                            message = wrapper.message,
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText, ApiErrorResponse::class.java
                            )

                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                status = errorResponse.status,
                                message = errorResponse.message,
                            )
                        } catch (_: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                    ResultWrapperEntity.Error(
                        code = wrapper.code,
                        status = wrapper.status,
                        message = wrapper.message,
                    )
                } else {
                    // The error body is read once as a string and kept, so the same text can serve
                    // both the JSON parse and the fallback message.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse = Gson().fromJson(
                            errorText, ApiErrorResponse::class.java
                        )

                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            status = errorResponse.status,
                            message = errorResponse.message,
                        )
                    } catch (_: Exception) {
                        // Any parse failure, including a JSON shape that does not fit
                        // ApiErrorResponse, ends here with the raw text or "error".
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller scope stops here instead of receiving a result.
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Identical in flow to setRankingJoinVote; only the endpoint differs, taking fundingId as the
     * path target, while the result is still a JoinVoteEntity.
     */
    override suspend fun setFundingJoinVote(
        fundingId: Int, amountBody: AmountBody
    ): ResultWrapperEntity<JoinVoteEntity> {
        return try {
            val response = voteService.setFundingJoinVote(fundingId, amountBody)

            if (response.isSuccessful && response.body() != null) {
                val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                // The success flag, not the HTTP status, decides between Success and Error once a
                // body exists.
                if (wrapper.success) {
                    ResultWrapperEntity.Success(wrapper.data.toJoinVote())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                        ResultWrapperEntity.Error(
                            code = wrapper.code,
                            status = wrapper.status,
                            message = wrapper.message,
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText, ApiErrorResponse::class.java
                            )

                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                status = errorResponse.status,
                                message = errorResponse.message,
                            )
                        } catch (_: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                    ResultWrapperEntity.Error(
                        code = wrapper.code,
                        status = wrapper.status,
                        message = wrapper.message,
                    )
                } else {
                    // A non-2xx funding request ends up here, where the server's JSON error fields
                    // are recovered when the body matches ApiErrorResponse.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse = Gson().fromJson(
                            errorText, ApiErrorResponse::class.java
                        )

                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            status = errorResponse.status,
                            message = errorResponse.message,
                        )
                    } catch (_: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions from the call or from mapping are turned into an Error rather than thrown
            // to the caller.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Uses a separate endpoint but the same UserVote model and toUserVote mapping as getUserVote,
     * so both return the same entity type and the same Success and Error rules.
     */
    override suspend fun getUserVoteMeta(): ResultWrapperEntity<UserVoteEntity> {
        return try {
            val response = voteService.getUserVoteMeta()

            if (response.isSuccessful && response.body() != null) {
                val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                // As in the other calls, HTTP 200 alone is not enough; the wrapper must also
                // report success.
                if (wrapper.success) {
                    ResultWrapperEntity.Success(wrapper.data.toUserVote())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                        ResultWrapperEntity.Error(
                            code = wrapper.code,
                            status = wrapper.status,
                            message = wrapper.message,
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText, ApiErrorResponse::class.java
                            )

                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                status = errorResponse.status,
                                message = errorResponse.message,
                            )
                        } catch (_: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val wrapper: ApiResponseWrapper<UserVote> = response.body()!!

                    ResultWrapperEntity.Error(
                        code = wrapper.code,
                        status = wrapper.status,
                        message = wrapper.message,
                    )
                } else {
                    // For a failed HTTP status the error body text is the only source of code,
                    // status and message.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse = Gson().fromJson(
                            errorText, ApiErrorResponse::class.java
                        )

                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            status = errorResponse.status,
                            message = errorResponse.message,
                        )
                    } catch (_: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Gives the same fallback text as the other methods when the exception has no message.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Returns a cold Flow; no request is made until a collector starts, and the Paging library
     * then loads pages through VoteHistoryDataSource, which receives the service and type.
     */
    override fun getUserVoteHistory(
        page: Int, size: Int, type: String
    ): Flow<PagingData<VoteHistoryItemEntity>> {
        // With size 20 each page holds 20 items, the first load is also 20 instead of Paging's
        // default of three pages, and the next page is requested when 10 items (20 / 2) remain;
        // integer division makes size 5 give a distance of 2.
        val config = PagingConfig(
            pageSize = size,
            prefetchDistance = size / 2,
            initialLoadSize = size,
        )

        // The factory runs each time Paging needs a new source, such as after a refresh, and
        // builds a fresh VoteHistoryDataSource because an invalidated source cannot be reused.
        return Pager(
            config = config, pagingSourceFactory = {
                VoteHistoryDataSource(
                    voteService = voteService, type = type
                )
            }).flow
    }

    /**
     * Sends only EmptyAmountBody with no character id to setRankingJoinEmptyVote, then maps the
     * reply exactly as the other join-vote calls do, with toJoinVote into a JoinVoteEntity.
     */
    override suspend fun setRankingEmptyVote(body: EmptyAmountBody): ResultWrapperEntity<JoinVoteEntity> {
        return try {
            val response = voteService.setRankingJoinEmptyVote(body)

            if (response.isSuccessful && response.body() != null) {
                val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                // A 2xx body with success=false produces an Error carrying the wrapper's fields
                // rather than a mapped result.
                if (wrapper.success) {
                    ResultWrapperEntity.Success(wrapper.data.toJoinVote())
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                        ResultWrapperEntity.Error(
                            code = wrapper.code,
                            status = wrapper.status,
                            message = wrapper.message,
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText, ApiErrorResponse::class.java
                            )

                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                status = errorResponse.status,
                                message = errorResponse.message,
                            )
                        } catch (_: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val wrapper: ApiResponseWrapper<JoinVote> = response.body()!!

                    ResultWrapperEntity.Error(
                        code = wrapper.code,
                        status = wrapper.status,
                        message = wrapper.message,
                    )
                } else {
                    // An error body that is absent, not JSON or of another shape still yields an
                    // Error, through the catch below.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse = Gson().fromJson(
                            errorText, ApiErrorResponse::class.java
                        )

                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            status = errorResponse.status,
                            message = errorResponse.message,
                        )
                    } catch (_: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation propagates; all other exceptions become an Error with their message or
            // "error".
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }
}
