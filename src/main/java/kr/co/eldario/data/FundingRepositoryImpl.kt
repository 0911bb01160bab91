/*
 * Implements the funding repository by calling the injected FundingService and turning its replies
 * into domain entities. The three list methods build a Paging 3 Pager whose factory creates a data
 * source from the caller's filters. They return the Pager's cold flow, so nothing is fetched until
 * that flow is collected. The other methods are suspend calls that each make one request and
 * return ResultWrapperEntity.Success or Error, checking HTTP success, a non-null body and the
 * body's own success flag in that order. No exception leaves these methods except coroutine
 * cancellation, and the service is the only state the class holds.
 */
package kr.co.eldario.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.ResultWrapper
import kr.co.eldario.data.model.toApiResponse
import kr.co.eldario.data.model.funding.toFundingOngoingItem
import kr.co.eldario.data.model.funding.toFundingPendingItem
import kr.co.eldario.data.model.funding.toFundingRewardList
import kr.co.eldario.data.model.vote.toVoteItem
import kr.co.eldario.data.paging.data_source.FundingOngoingDataSource
import kr.co.eldario.data.paging.data_source.FundingOngoingVoteListDataSource
import kr.co.eldario.data.paging.data_source.FundingPendingDataSource
import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.model.funding.FundingRewardListEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.repository.FundingRepository
import okhttp3.MultipartBody

/**
 * 펀딩 Repository
 * 펀딩 관련 데이터 처리
 */
class FundingRepositoryImpl @Inject constructor(
    private val fundingService: FundingService
) : FundingRepository {

    /**
     * 펀딩 리스트 요청
     * @param page  조회할 페이지 수
     * @param size  한 페이지에 가져올 갯수
     * @param searchString  검색어
     * @param order 정렬 기준
     * @param enablePaging  페이징 설정
     * @return 페이징 데이터
     */
    override fun getFundingOngoingList(
        page: Int,
        size: Int,
        searchString: String,
        order: String,
        enablePaging: Boolean
    ): Flow<PagingData<FundingOngoingItemEntity>> {
        // Pages are requested in blocks of size, and the first load uses the same size. With size
        // 20, prefetchDistance is 10, so the next page is requested once the UI comes within 10
        // items of the last loaded one. Pager calls the factory lambda whenever it needs a new
        // source, such as after a refresh, because an invalidated PagingSource cannot be reused.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                FundingOngoingDataSource(fundingService, searchString, order, enablePaging)
            }
        ).flow
    }

    /**
     * 펀딩 대기 리스트 요청
     * @param page  조회할 페이지 수
     * @param size  한 페이지에 가져올 갯수
     * @param searchString  검색어
     * @param order 정렬 기준
     * @return 페이징 데이터
     */
    override fun getFundingPendingList(
        page: Int,
        size: Int,
        searchString: String,
        order: String
    ): Flow<PagingData<FundingPendingItemEntity>> {
        // Uses the same configuration as the ongoing list: size 10 gives a prefetch of 5. The
        // pending data source takes only the search string and order, with no paging flag.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                FundingPendingDataSource(fundingService, searchString, order)
            }
        ).flow
    }

    /**
     * 펀딩 상세 정보 요청
     * @param fundingId 펀딩 기본키
     * @return 펀딩 상세 정보
     */
    override suspend fun getFundingOngoingDetail(fundingId: Int): ResultWrapperEntity<FundingOngoingItemEntity> {
        // The network call, the entity mapping and the error parsing all sit inside this try, so
        // the caller always receives a ResultWrapperEntity rather than an exception.
        try {
            val response = fundingService.getFundingOngoingDetail(fundingId)
            // A 2xx status alone is not enough. A 2xx reply with no body goes to the error branch,
            // where errorBody is null. The parse below then fails and the inner catch returns
            // Error with the message "error".
            if (response.isSuccessful && response.body() != null) {
                val validAddressApiResponseWrapper = response.body()
                // The !! cannot throw here because body() was just tested non-null on the same
                // response. The server's wrapper carries its own success flag, so a 2xx reply can
                // still report failure.
                if (validAddressApiResponseWrapper!!.success) {
                    // On success only the data part is mapped to the domain item, and the
                    // wrapper's code, status and message are dropped.
                    return ResultWrapperEntity.Success(
                        result = validAddressApiResponseWrapper.data.toFundingOngoingItem()
                    )
                } else {
                    // For an application-level failure, the code, status and message from the body
                    // are passed through unchanged so the caller can tell one failure from
                    // another.
                    return ResultWrapperEntity.Error(
                        code = validAddressApiResponseWrapper.code,
                        status = validAddressApiResponseWrapper.status,
                        message = validAddressApiResponseWrapper.message
                    )
                }
            } else {
                // 실패 응답은 errorBody를 ApiErrorResponse로 파싱
                val errorText = response.errorBody()?.string()
                // A response body can be read only once, so its text is kept in errorText and
                // reused by the fallback rather than read again.
                try {
                    // With no error body or an empty one, Gson returns null, so reading code below
                    // throws. Both cases fall to the inner catch.
                    val errorResponse = Gson().fromJson(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    // Handles a parsable error body: for example, a 404 whose JSON holds code,
                    // status and message becomes an Error carrying those three fields.
                    return ResultWrapperEntity.Error(
                        code = errorResponse.code,
                        status = errorResponse.status,
                        message = errorResponse.message
                    )
                } catch (ex: Exception) {
                    // Reached when the error body is missing, empty or not valid JSON for
                    // ApiErrorResponse. The raw text, such as an HTML error page, becomes the
                    // message, or "error" when there was no body.
                    return ResultWrapperEntity.Error(
                        message = errorText ?: "error"
                    )
                }
            }
        } catch (ex: CancellationException) {
            // CancellationException is caught first and rethrown so that coroutine cancellation
            // still propagates. Without this clause, the Exception catch below would turn a
            // cancelled call into an ordinary Error result.
            throw ex
        } catch (ex: Exception) {
            // Covers network failures from the service call and exceptions thrown while mapping
            // data. An exception with no message yields "error".
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

    /**
     * 펀딩 대기 상세 정보
     * @param fundingId 펀딩 기본키
     * @return 펀딩 대기 상세 정보
     */
    override suspend fun getFundingPendingDetail(fundingId: Int): ResultWrapperEntity<FundingPendingItemEntity> {
        // Follows the same three-stage handling as getFundingOngoingDetail; only the service call
        // and the mapping to a pending item differ.
        try {
            val response = fundingService.getFundingPendingDetail(fundingId)
            if (response.isSuccessful && response.body() != null) {
                val validAddressApiResponseWrapper = response.body()
                if (validAddressApiResponseWrapper!!.success) {
                    // The pending detail is built from data by toFundingPendingItem, and an
                    // exception thrown while mapping lands in the outer catch.
                    return ResultWrapperEntity.Success(
                        result = validAddressApiResponseWrapper.data.toFundingPendingItem()
                    )
                } else {
                    return ResultWrapperEntity.Error(
                        code = validAddressApiResponseWrapper.code,
                        status = validAddressApiResponseWrapper.status,
                        message = validAddressApiResponseWrapper.message
                    )
                }
            } else {
                // 실패 응답은 errorBody를 ApiErrorResponse로 파싱
                val errorText = response.errorBody()?.string()
                // As in the ongoing detail, a missing or non-JSON error body ends in the
                // message-only Error of the catch below.
                try {
                    val errorResponse = Gson().fromJson(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        code = errorResponse.code,
                        status = errorResponse.status,
                        message = errorResponse.message
                    )
                } catch (ex: Exception) {
                    return ResultWrapperEntity.Error(
                        message = errorText ?: "error"
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Rethrown for the same reason as in getFundingOngoingDetail, so this clause must stay
            // ahead of the Exception clause.
            throw ex
        } catch (ex: Exception) {
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

    /**
     * 투표중인 유저 리스트 가져오기
     * @param page  조회할 페이지 수
     * @param size  한 페이지에 가져올 갯수
     * @param enablePaging  페이징 설정
     * @param fundingId 펀딩 기본키
     * @return 페이징 데이터
     */
    override suspend fun getFundingOngoingVoteList(
        page: Int,
        size: Int,
        enablePaging: Boolean,
        fundingId: Int
    ): Flow<PagingData<VoteItemEntity>> {
        // Builds a vote-list pager keyed by fundingId, with size-sized pages and half-size
        // prefetch. Although the function is suspend, it only constructs the Pager, and no request
        // happens until the flow is collected.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = size / 2,
                initialLoadSize = size
            ),
            pagingSourceFactory = {
                FundingOngoingVoteListDataSource(fundingService, fundingId, enablePaging)
            }
        ).flow
    }

    /**
     * 펀딩 추천 요청
     * @param fundingId 펀딩 기본키
     * @return 펀딩 추천 요청 결과
     */
    override suspend fun setFundingPendingRecommend(fundingId: Int): ResultWrapperEntity<ApiResponseEntity> {
        // Unlike the detail methods, both failure cases here hand the whole response to
        // ResultWrapper.errorDefaultHandle instead of parsing the error body in place.
        try {
            val response = fundingService.setFundingPendingRecommend(fundingId)
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()
                if (apiResponse!!.success) {
                    // The whole body, not a data field, is converted with toApiResponse, since
                    // this call returns only the generic result.
                    return ResultWrapperEntity.Success(
                        result = apiResponse.toApiResponse()
                    )
                } else {
                    // Handles a body that is present but whose success flag is false. The response
                    // object is passed on, not the body already read from it.
                    return ResultWrapper.errorDefaultHandle(
                        response = response
                    )
                }
            } else {
                // Handles a non-2xx status, or a 2xx reply with no body.
                return ResultWrapper.errorDefaultHandle(
                    response = response
                )
            }
        } catch (ex: CancellationException) {
            // Keeps cancellation propagating ahead of the catch-all below.
            throw ex
        } catch (ex: Exception) {
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

    /**
     * 펀딩 작성 요청
     * @param title 펀딩 제목
     * @param contents 펀딩 내용
     * @param characterName 펀딩 캐릭터
     * @param rewardId 펀딩 보상 기본키
     * @param file 펀딩 파일
     * @return 펀딩 작성 요청 결과
     */
    override suspend fun setFundingWrite(
        title: String,
        contents: String,
        characterName: String,
        rewardId: Int,
        file: MultipartBody.Part
    ): ResultWrapperEntity<ApiResponseEntity> {
        try {
            // Arguments go to the service in the same order as this method's parameters: title,
            // contents, characterName, rewardId, then the file part.
            val response = fundingService.setFundingWrite(
                title, contents, characterName, rewardId, file
            )
            if (response.isSuccessful && response.body() != null) {
                val validAddressApiResponseWrapper = response.body()
                // The service reply is checked in the same order as in setFundingPendingRecommend:
                // non-null body first, then the body's success flag.
                if (validAddressApiResponseWrapper!!.success) {
                    return ResultWrapperEntity.Success(
                        result = validAddressApiResponseWrapper.toApiResponse()
                    )
                } else {
                    // Handles a failure reported in the body, which errorDefaultHandle receives
                    // together with the response.
                    return ResultWrapper.errorDefaultHandle(
                        response = response
                    )
                }
            } else {
                return ResultWrapper.errorDefaultHandle(
                    response = response
                )
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // An exception during the upload, such as a connection dropped while the file part is
            // sent, ends here with its message or "error".
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

    /**
     * 펀딩 보상 리스트 요청
     * @param page  조회할 페이지 수
     * @param size  한 페이지에 가져올 갯수
     * @return 펀딩 보상 리스트
     */
    override suspend fun getFundingRewardList(
        page: Int,
        size: Int
    ): ResultWrapperEntity<FundingRewardListEntity> {
        // Fetches the reward list in one request for the given page and size, without a Pager, so
        // the caller gets one page as a single result.
        try {
            val response = fundingService.getFundingRewardList(page, size)
            if (response.isSuccessful && response.body() != null) {
                val validAddressApiResponseWrapper = response.body()
                if (validAddressApiResponseWrapper!!.success) {
                    // The data part is mapped by toFundingRewardList into one list entity.
                    return ResultWrapperEntity.Success(
                        result = validAddressApiResponseWrapper.data.toFundingRewardList()
                    )
                } else {
                    return ResultWrapperEntity.Error(
                        code = validAddressApiResponseWrapper.code,
                        status = validAddressApiResponseWrapper.status,
                        message = validAddressApiResponseWrapper.message
                    )
                }
            } else {
                // 실패 응답은 errorBody를 ApiErrorResponse로 파싱
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    // Handles a parsable error body and keeps the server's code, status and
                    // message.
                    return ResultWrapperEntity.Error(
                        code = errorResponse.code,
                        status = errorResponse.status,
                        message = errorResponse.message
                    )
                } catch (ex: Exception) {
                    // Falls back to the raw error text when parsing fails, or to "error" when
                    // there was none.
                    return ResultWrapperEntity.Error(
                        message = errorText ?: "error"
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Must come before the Exception clause, or cancellation would be swallowed.
            throw ex
        } catch (ex: Exception) {
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

    /**
     * 내 펀딩 투표 정보 요청
     * @param fundingId 펀딩 기본키
     * @return 내 투표 정보
     */
    override suspend fun getFundingOngoingVoteMe(fundingId: Int): ResultWrapperEntity<VoteItemEntity> {
        // Returns the current user's vote for fundingId along the same path as the detail methods:
        // the body flag, then the parsed error body, then the raw error text.
        try {
            val response = fundingService.getFundingOngoingVoteMe(fundingId)
            if (response.isSuccessful && response.body() != null) {
                val validAddressApiResponseWrapper = response.body()
                if (validAddressApiResponseWrapper!!.success) {
                    // The data part is mapped by toVoteItem, and any exception from that mapping
                    // becomes a message-only Error in the outer catch.
                    return ResultWrapperEntity.Success(
                        result = validAddressApiResponseWrapper.data.toVoteItem()
                    )
                } else {
                    return ResultWrapperEntity.Error(
                        code = validAddressApiResponseWrapper.code,
                        status = validAddressApiResponseWrapper.status,
                        message = validAddressApiResponseWrapper.message
                    )
                }
            } else {
                // 실패 응답은 errorBody를 ApiErrorResponse로 파싱
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        code = errorResponse.code,
                        status = errorResponse.status,
                        message = errorResponse.message
                    )
                } catch (ex: Exception) {
                    // Falls back to the raw error text when it cannot be parsed as
                    // ApiErrorResponse.
                    return ResultWrapperEntity.Error(
                        message = errorText ?: "error"
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Rethrows cancellation so the calling coroutine stops instead of receiving an Error.
            throw ex
        } catch (ex: Exception) {
            // Catches every other exception, which leaves with its message or "error".
            return ResultWrapperEntity.Error(
                message = ex.message ?: "error"
            )
        }
    }

}
