/*
 * Fetches home notices and version data from EtcService and turns each HTTP reply into a
 * ResultWrapperEntity. Both methods take the same path: a 2xx reply with a body whose success flag
 * is true maps its data to a domain entity. A body with success false becomes an Error carrying
 * the body's code, message and status. A failed reply's error body is parsed with Gson, falling
 * back to the raw text, while cancellation is rethrown and any other exception becomes an Error.
 */
package kr.co.eldario.data

import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kr.co.eldario.data.api.EtcService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.etc.toHomeNoticeList
import kr.co.eldario.data.model.etc.toVersions
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.etc.HomeNoticeListEntity
import kr.co.eldario.domain.model.etc.VersionsEntity
import kr.co.eldario.domain.repository.EtcRepository

class EtcRepositoryImpl @Inject constructor(
    private val etcService: EtcService
) : EtcRepository {
    /**
     * The result comes from a single getHomeNoticeList call, and no state is kept between calls.
     */
    override suspend fun getNoticeList(): ResultWrapperEntity<HomeNoticeListEntity> {
        return try {
            val response = etcService.getHomeNoticeList()

            // Retrofit reports isSuccessful for codes 200 to 299, and the body is read only when
            // it is also non-null. A 204 with no body goes to the error-body branch, where
            // errorBody() is null, Gson returns null for null input, and reading code throws, so
            // the result is Error(message = "error").
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!

                // The success flag is checked separately because an HTTP 200 reply can still
                // describe a failure in its body.
                if (data.success) {
                    // Only the data field is mapped into the entity, and the wrapper's code,
                    // message and status are dropped on success.
                    ResultWrapperEntity.Success(
                        result = data.data.toHomeNoticeList()
                    )
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        // On a 2xx reply with success false, the server's own code, message and
                        // status are passed through unchanged.
                        ResultWrapperEntity.Error(
                            code = response.body()!!.code,
                            message = response.body()!!.message,
                            status = response.body()!!.status
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse =
                                Gson().fromJson(errorText, ApiErrorResponse::class.java)
                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                message = errorResponse.message,
                                status = errorResponse.status
                            )
                        } catch (e: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    ResultWrapperEntity.Error(
                        code = response.body()!!.code,
                        message = response.body()!!.message,
                        status = response.body()!!.status
                    )
                } else {
                    // The error body can be consumed only once, so it is read into errorText
                    // before parsing and reused in the fallback below.
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse =
                            Gson().fromJson(errorText, ApiErrorResponse::class.java)
                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            message = errorResponse.message,
                            status = errorResponse.status
                        )
                    } catch (e: Exception) {
                        // Reached when errorText is not JSON that Gson can read, such as an HTML
                        // error page, or is null. The raw text becomes the message, or "error"
                        // when there was none.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }

            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the generic catch below would
            // otherwise turn it into an ordinary Error.
            throw e
        } catch (e: Exception) {
            // Network and other failures, such as an IOException, end here, and a null exception
            // message becomes "error".
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * userAgent and version are passed to the service unchanged. Replies are
     * mapped the same way as in getNoticeList.
     */
    override suspend fun getVersions(
        userAgent: String,
        version: String
    ): ResultWrapperEntity<VersionsEntity> {
        return try {
            // Both strings are forwarded to the service as given, without checks for blank values.
            val response = etcService.getVersions(userAgent, version)

            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!

                // A true flag yields Success with data mapped by toVersions, and false follows the
                // error mapping below.
                if (data.success) {
                    ResultWrapperEntity.Success(
                        result = data.data.toVersions()
                    )
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        ResultWrapperEntity.Error(
                            code = response.body()!!.code,
                            message = response.body()!!.message,
                            status = response.body()!!.status
                        )
                    } else {
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse =
                                Gson().fromJson(errorText, ApiErrorResponse::class.java)
                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                message = errorResponse.message,
                                status = errorResponse.status
                            )
                        } catch (e: Exception) {
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    ResultWrapperEntity.Error(
                        code = response.body()!!.code,
                        message = response.body()!!.message,
                        status = response.body()!!.status
                    )
                } else {
                    val errorText = response.errorBody()?.string()
                    try {
                        val errorResponse =
                            Gson().fromJson(errorText, ApiErrorResponse::class.java)
                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            message = errorResponse.message,
                            status = errorResponse.status
                        )
                    } catch (e: Exception) {
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }

            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown here for the same reason as in getNoticeList.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one from toVersions, becomes an Error holding its
            // message or "error".
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }
}
