/*
 * Turns reward API calls into ResultWrapperEntity values that the domain layer can use. Each
 * method runs the same steps. It calls one RewardService endpoint and checks the HTTP status and
 * the success flag in the body. On success it casts the body's data to a data-layer model and maps
 * it to an entity. On failure it builds an Error from the body's fields, from a parsed error body,
 * or from an exception message. The class keeps no state between calls, so the methods can be
 * called in any order.
 */
package kr.co.eldario.data

import com.google.gson.Gson
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kr.co.eldario.data.api.RewardService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.reward.Reward
import kr.co.eldario.data.model.reward.RewardMeta
import kr.co.eldario.data.model.reward.toReward
import kr.co.eldario.data.model.reward.toRewardMeta
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reward.RewardEntity
import kr.co.eldario.domain.model.reward.RewardMetaEntity
import kr.co.eldario.domain.repository.RewardRepository

/**
 * Holds only the injected service, so every result depends only on the current call's response.
 */
class RewardRepositoryImpl @Inject constructor(
    private val rewardService: RewardService
) :
    RewardRepository {
    /**
     * Sends the version string to the meta endpoint and returns a RewardMetaEntity made by
     * toRewardMeta when the server reports success.
     */
    override suspend fun getRewardMeta(version: String): ResultWrapperEntity<RewardMetaEntity> {
        return try {
            val response =
                rewardService.getRewardMeta(version = version)
            // Both checks are needed. A 2xx response with an empty body fails here and goes to the
            // else branch. There errorBody() is null for a successful Retrofit response and Gson
            // returns null for null input. Reading errorResponse.code then throws, and the inner
            // catch returns Error with message "error".
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    // The comparison with true makes a null success flag count as failure, so only
                    // an explicit true reaches the cast below.
                    if (it.success == true) {
                        // If data is null or not a RewardMeta, the cast throws. The outer catch
                        // then turns that into Error with the exception's message.
                        return ResultWrapperEntity.Success(
                            (it.data as RewardMeta
                                    ).toRewardMeta()
                        )
                    } else {
                        // Passes the server's own code, status and message through unchanged for a
                        // 2xx response whose body reports failure.
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                // string() consumes the error body, so the text is read once here and reused by
                // both the parse and the fallback.
                val errorText = response.errorBody()?.string()
                try {
                    // A new Gson instance is built for every failed call. If the text is not
                    // ApiErrorResponse-shaped JSON, the resulting exception goes to the inner
                    // catch, not the outer one.
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    // This fallback keeps only the error body's text, because the
                    // structured code, status and message could not be read.
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this clause, the general
            // Exception catch below would turn a cancelled job into an ordinary Error result.
            throw exception
        } catch (exception: Exception) {
            // Network, IO, cast and parse failures all end here, so this method throws only on
            // cancellation. A null exception message becomes "error".
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }

    /**
     * Posts the amount to the Mezzo VOD reward endpoint. It follows the same status, success-flag
     * and error-body steps as getRewardMeta, but the data is cast to Reward and mapped with
     * toReward.
     */
    override suspend fun setRewardMezzoVod(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return try {
            val response =
                rewardService.setMezzoVod(amount)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    // A body whose success flag is false or null falls to the Error branch below,
                    // even when the HTTP status was 2xx.
                    if (it.success == true) {
                        return ResultWrapperEntity.Success(
                            (it.data as Reward
                                    ).toReward()
                        )
                    } else {
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    // Used when the error text is not valid ApiErrorResponse JSON, or when it
                    // parses to null. A null errorText becomes the message "error".
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Catches network, cast and parse failures for this endpoint. Cancellation was already
            // rethrown above.
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }

    /**
     * Posts the amount to the Mezzo banner reward endpoint. Apart from the service call it has the
     * same flow and outcomes as setRewardMezzoVod.
     */
    override suspend fun setRewardMezzoBanner(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return try {
            val response =
                rewardService.setMezzoBanner(amount)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success == true) {
                        // The Reward cast throws for null or mismatched data, and the outer catch
                        // reports it as an Error.
                        return ResultWrapperEntity.Success(
                            (it.data as Reward
                                    ).toReward()
                        )
                    } else {
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    // Same fallback as in the other reward methods: the raw error text, or "error"
                    // when the body had no text.
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }

    /**
     * Posts the amount to the AdPopcorn VOD reward endpoint. It has the same steps, so a change to
     * the error handling here must also be made in the other five methods.
     */
    override suspend fun setRewardAdPopcornVod(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return try {
            val response =
                rewardService.setAdPopcornVod(amount)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success == true) {
                        return ResultWrapperEntity.Success(
                            (it.data as Reward
                                    ).toReward()
                        )
                    } else {
                        // Copies the code, status and message from the parsed body, so their
                        // nullability follows the response model's fields.
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }

    /**
     * Posts the amount to the AdPopcorn banner reward endpoint. It maps a successful Reward
     * payload with toReward, the same way as the other set methods.
     */
    override suspend fun setRewardAdPopcornBanner(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return try {
            val response =
                rewardService.setAdPopcornBanner(amount)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success == true) {
                        return ResultWrapperEntity.Success(
                            (it.data as Reward
                                    ).toReward()
                        )
                    } else {
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    // Parses the error text into ApiErrorResponse. A 4xx or 5xx reply whose body
                    // matches that JSON shape keeps the server's code, status and message.
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that a cancelled caller scope stops this call rather than receiving an
            // Error value.
            throw exception
        } catch (exception: Exception) {
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }

    /**
     * Posts the amount to the Tnk VOD reward endpoint, with the same success, error-body and
     * exception paths as the other reward setters.
     */
    override suspend fun setRewardTnkVod(amount: AmountBody): ResultWrapperEntity<RewardEntity> {
        return try {
            val response =
                rewardService.setTnkVod(amount)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!.let {
                    if (it.success == true) {
                        return ResultWrapperEntity.Success(
                            (it.data as Reward
                                    ).toReward()
                        )
                    } else {
                        return ResultWrapperEntity.Error(it.code, it.status, it.message)
                    }
                }
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val errorResponse = Gson().fromJson<ApiErrorResponse>(
                        errorText,
                        ApiErrorResponse::class.java
                    )
                    return ResultWrapperEntity.Error(
                        errorResponse.code,
                        errorResponse.status,
                        errorResponse.message
                    )
                } catch (exception: Exception) {
                    // Returns the unparsed error text as the message, or "error" when errorBody()
                    // returned null.
                    return ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other failure, including an exception with a null message, becomes Error. The
            // message is the exception's text, or "error" when that text is null.
            return ResultWrapperEntity.Error(message = exception.message ?: "error")
        }
    }
}
