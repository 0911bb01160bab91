/*
 * Carries account requests from the domain layer to AccountService and turns each reply into a
 * domain entity or an error result. Every method follows one path: call the service, accept the
 * reply only when the HTTP status is successful, a body is present and its success flag is set,
 * then map either body.data or the whole body into an entity. The sign-up, profile and policy
 * methods build their error results inline, from the body's code, message and status or from the
 * decoded error body. The methods returning ApiResponseEntity hand failed replies to
 * ResultWrapper.errorDefaultHandle instead. The class keeps no state of its own beyond the
 * injected service.
 */
package kr.co.eldario.data

import com.google.gson.Gson

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import kr.co.eldario.data.api.AccountService
import kr.co.eldario.data.model.ApiErrorResponse
import kr.co.eldario.data.model.ResultWrapper
import kr.co.eldario.data.model.toApiResponse
import kr.co.eldario.data.model.account.toMemberProfile
import kr.co.eldario.data.model.account.toPolicyItem
import kr.co.eldario.data.model.account.toSignUp
import kr.co.eldario.data.model.account.toUserMeItem
import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.MemberProfileEntity
import kr.co.eldario.domain.model.account.PolicyItemEntity
import kr.co.eldario.domain.model.account.SignUpEntity
import kr.co.eldario.domain.model.account.UserMeItemEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.model.reqeust.NicknameBody
import kr.co.eldario.domain.repository.AccountRepository

import okhttp3.MultipartBody

/**
 * Wraps every AccountService call in a ResultWrapperEntity. Any Exception raised by the call, by
 * parsing the reply or by mapping it becomes an Error result, so callers branch on the result
 * instead of catching; only coroutine cancellation is rethrown.
 */
class AccountRepositoryImpl @Inject constructor(
    private val accountService: AccountService,
) : AccountRepository {


    //RegisterUser
    override suspend fun signupKakao(accessBody: AccessBody):
            ResultWrapperEntity<SignUpEntity> {
        // Kakao sign-up. A Success needs three things to hold together: a successful status, a
        // non-null body, and the server's success flag in that body.
        return try {
            // The suspend service call. Any exception it throws skips the branches below and
            // reaches the outer Exception catch.
            val response = accountService.signUpKakao(accessBody)
            // Both tests are needed because a successful status can still come with a null body.
            // The !! on the next line relies on this null test having passed.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                // success is the server's own flag, separate from the HTTP status. A 2xx reply
                // whose body says success false is still turned into an Error.
                if (body.success) {
                    // If toSignUp throws while mapping body.data, the outer catch turns it into an
                    // Error carrying that exception's message.
                    val newData = body.data.toSignUp()
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    // The outer test already held on this path, so the error is built from the
                    // body's own code, message and status.
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        // errorBody() is read as text first so the same text can serve both the
                        // JSON decode and the plain-message fallback.
                        try {
                            // Worked case: with no error body, errorText is null and Gson returns
                            // null for null input. Reading code from that null then throws, and
                            // the catch yields Error(message = "error").
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                message = errorResponse.message,
                                status = errorResponse.status
                            )
                        } catch (e: Exception) {
                            // Reached when the error text is not JSON that Gson can read into
                            // ApiErrorResponse. The raw text itself becomes the message, so a
                            // plain-text reply still reaches the caller.
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                // On this path the status was unsuccessful or the body was null, so this test does
                // not hold and the error-body decode in the else branch produces the result.
                if (response.isSuccessful && response.body() != null) {
                    val errorBody = response.body()!!
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    // string() on the error body consumes its stream. It is called once here and
                    // the text is kept in errorText, so the catch below can reuse it without a
                    // second read.
                    val errorText = response.errorBody()?.string()
                    try {
                        // Example: an unsuccessful reply whose error body is a JSON object with
                        // code, message and status fields maps field for field into the Error
                        // result.
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            message = errorResponse.message,
                            status = errorResponse.status
                        )
                    } catch (e: Exception) {
                        // The message is the error body's text content, or "error" without one.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is caught first and rethrown, so a cancelled coroutine stops instead of
            // being reported to the caller as an ordinary Error.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error whose message is the exception's message. If
            // that message is null, the text "error" is used.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Google sign-up. The flow matches the Kakao one, but the request goes through signUpGoogle;
     * the result is still a SignUpEntity built by toSignUp.
     */
    override suspend fun signupGoogle(accessBody: AccessBody):
            ResultWrapperEntity<SignUpEntity> {
        return try {
            val response = accountService.signUpGoogle(accessBody)
            // Only this combined test decides between the success path and the error-body path.
            // The success flag is checked only after it passes.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    val newData = body.data.toSignUp()
                    // The Success result carries only the mapped entity. The body's code, message
                    // and status are not kept on this path.
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    // A body with success false still holds the server's code, message and status,
                    // and this branch copies them into the Error.
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        try {
                            // ApiErrorResponse is decoded with a fresh Gson instance on each call.
                            // Nothing is cached between requests.
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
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
                // The error-body branch here is the one that handles an unsuccessful status or an
                // empty body for Google sign-up.
                if (response.isSuccessful && response.body() != null) {
                    val errorBody = response.body()!!
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    //잘못된 요청
                    val errorText = response.errorBody()?.string()
                    try {
                        // Decoding needs only the three fields read below. Other fields in the
                        // error JSON are not passed on.
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            message = errorResponse.message,
                            status = errorResponse.status
                        )
                    } catch (e: Exception) {
                        // A null errorText, meaning no error body was present, gives the fallback
                        // message "error"; otherwise the undecodable text is returned as it came.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working for callers, since the broad
            // Exception catch below would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            // Failures in the call, the body checks or the toSignUp mapping all end here as an
            // Error with no code or status set.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Apple sign-up. It goes through signUpApple and is mapped by toSignUp, with the same success
     * rule and error sources as the other social sign-ups.
     */
    override suspend fun signupApple(accessBody: AccessBody):
            ResultWrapperEntity<SignUpEntity> {
        return try {
            val response = accountService.signUpApple(accessBody)
            // A reply passes only with a successful status and a body present; everything else
            // goes to the error-body decode further down.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    val newData = body.data.toSignUp()
                    // Success wraps the SignUpEntity from toSignUp. The caller receives no HTTP
                    // details with it.
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        // Error fields come from the same body type that, on success, carries
                        // data. The server reports failures in that body's code, message and
                        // status.
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                message = errorResponse.message,
                                status = errorResponse.status
                            )
                        } catch (e: Exception) {
                            // The message falls back to the raw error text. Only when there is no
                            // text at all does it become "error".
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val errorBody = response.body()!!
                    // Built from the body when the combined test holds. Otherwise the else branch
                    // reads the error body.
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    //잘못된 요청
                    val errorText = response.errorBody()?.string()
                    try {
                        // As in the other sign-up methods, a failed Gson decode falls through to
                        // the error body's text below.
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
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
            // Cancellation is rethrown rather than wrapped, so structured concurrency can cancel
            // this request.
            throw e
        } catch (e: Exception) {
            // Same catch-all as the other methods. The Error carries only a message.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Plain sign-up. It differs from the social variants in its result: body.data is mapped with
     * toMemberProfile into a MemberProfileEntity.
     */
    override suspend fun signUp(accessBody: AccessBody):
            ResultWrapperEntity<MemberProfileEntity> {
        return try {
            val response = accountService.signUp(accessBody)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    // A failure inside toMemberProfile is caught by the outer handler and reported
                    // as an Error with the exception's message.
                    val newData = body.data.toMemberProfile()
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        // On a body whose success flag is false, the server's code and status are
                        // passed through so callers can branch on them.
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        // Decoding is wrapped in its own try so that a bad error body gives a
                        // fallback Error instead of reaching the outer catch.
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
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
                    val errorBody = response.body()!!
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    //잘못된 요청
                    val errorText = response.errorBody()?.string()
                    // The error body is read as text once, for the decode and for the fallback
                    // message in the catch.
                    try {
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
                        ResultWrapperEntity.Error(
                            code = errorResponse.code,
                            message = errorResponse.message,
                            status = errorResponse.status
                        )
                    } catch (e: Exception) {
                        // Example: if the error body is the plain text Bad Gateway, decoding fails
                        // and the Error message is that text.
                        ResultWrapperEntity.Error(message = errorText ?: "error")
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must not be turned into a result, so it is rethrown here.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed service call, gives an Error with the
            // exception's message or "error".
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    //AddFcmToken
    override suspend fun setFcmToken(accessBody: AccessBody):
            ResultWrapperEntity<ApiResponseEntity> {
        // FCM token registration. On success the whole body, not body.data, is mapped with
        // toApiResponse into an ApiResponseEntity.
        return try {
            val response = accountService.setFcmToken(accessBody)
            // The combined test guards the !! on the next line, which reads the non-null body.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    // A body whose success flag is false goes to the same shared handler as an
                    // unsuccessful status. The whole response is passed, not only its body.
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                // An unsuccessful status or a null body is also handed to
                // ResultWrapper.errorDefaultHandle. No Gson decoding happens in this class for
                // these methods.
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            // Rethrown, so cancelling the caller's coroutine also ends this request.
            throw e
        } catch (e: Exception) {
            // Exceptions from the call or from toApiResponse become an Error with only a message.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * User update. It calls the service's setUserUpdate with an AccessBody and returns the mapped
     * ApiResponseEntity, or an Error.
     */
    override suspend fun updateUser(accessBody: AccessBody):
            ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = accountService.setUserUpdate(accessBody)
            // Success needs a successful status, a body and its success flag. Any other reply goes
            // to the shared handler.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    // A success flag of false is treated the same as a transport-level failure and
                    // sent to the shared handler.
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            // Cancellation passes through unchanged; only other exceptions are wrapped.
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Account deletion. It takes no arguments and sends nothing from this layer beyond the service
     * call itself.
     */
    override suspend fun deleteUser(): ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = accountService.setUserDelete()
            // Callers should act on the deletion only on Success. A successful status alone is not
            // enough without the success flag in the body.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    // The response goes to ResultWrapper.errorDefaultHandle, which decides how
                    // this failure is reported.
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A thrown exception during deletion becomes an Error with the exception's message.
            // The caller cannot tell from this result whether the server processed the request.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Logout. Like deletion, it takes no arguments and gives a Success only when the body's
     * success flag is set.
     */
    override suspend fun logoutUser(): ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = accountService.setUserLogout()
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    // A body with success false is not reported as Success, even though the status
                    // was successful.
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            // Kept ahead of the Exception catch, since a catch-all listed first would also take
            // cancellation.
            throw e
        } catch (e: Exception) {
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }


    //UserData
    override suspend fun getUserMe(): ResultWrapperEntity<UserMeItemEntity> {
        // Fetches the current user's data. body.data is mapped with toUserMeItem; failures are
        // built inline as in the sign-up methods.
        return try {
            val response = accountService.getUserMe()
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    val newData = body.data.toUserMeItem()
                    // The mapped UserMeItemEntity is the only payload in the Success result.
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        // Error fields are copied from a body whose success flag was false.
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
                            ResultWrapperEntity.Error(
                                code = errorResponse.code,
                                message = errorResponse.message,
                                status = errorResponse.status
                            )
                        } catch (e: Exception) {
                            // Reached when the error text is not JSON Gson can read into
                            // ApiErrorResponse, or when there is no error body. The fallback then
                            // uses the raw text or "error".
                            ResultWrapperEntity.Error(message = errorText ?: "error")
                        }
                    }
                }
            } else {
                if (response.isSuccessful && response.body() != null) {
                    val errorBody = response.body()!!
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    //잘못된 요청
                    val errorText = response.errorBody()?.string()
                    try {
                        // A non-2xx reply or a missing body is decoded from the error body as
                        // ApiErrorResponse. A decode failure falls back to the error body's text.
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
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
            throw e
        } catch (e: Exception) {
            // Mapping or network exceptions end here as a message-only Error.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Policy lookup. type is forwarded to the service unchanged and is not checked here, so an
     * unexpected value shows up only in the server's reply.
     */
    override suspend fun getPolicy(type: String):
            ResultWrapperEntity<PolicyItemEntity> {
        return try {
            val response = accountService.getPolicy(type = type)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    // body.data is mapped with toPolicyItem into a PolicyItemEntity. An exception
                    // during mapping is caught by the outer handler.
                    val newData = body.data.toPolicyItem()
                    ResultWrapperEntity.Success(result = newData)
                } else {
                    if (response.isSuccessful && response.body() != null) {
                        val errorBody = response.body()!!
                        // The server's code, message and status for a failed lookup are passed on
                        // as they came.
                        ResultWrapperEntity.Error(
                            code = errorBody.code,
                            message = errorBody.message,
                            status = errorBody.status
                        )
                    } else {
                        //잘못된 요청
                        val errorText = response.errorBody()?.string()
                        try {
                            val errorResponse = Gson().fromJson(
                                errorText,
                                ApiErrorResponse::class.java
                            )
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
                    val errorBody = response.body()!!
                    ResultWrapperEntity.Error(
                        code = errorBody.code,
                        message = errorBody.message,
                        status = errorBody.status
                    )
                } else {
                    //잘못된 요청
                    val errorText = response.errorBody()?.string()
                    try {
                        // The error body is decoded into ApiErrorResponse. If decoding fails, the
                        // catch returns the raw text instead.
                        val errorResponse = Gson().fromJson(
                            errorText,
                            ApiErrorResponse::class.java
                        )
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
            throw e
        } catch (e: Exception) {
            // Any other exception, including one thrown by toPolicyItem, becomes an Error with its
            // message or "error".
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Nickname change. The NicknameBody is forwarded as the service's nicknameBody argument, and
     * the reply is handled like the other ApiResponseEntity methods.
     */
    override suspend fun setUserNameUpdate(nicknameBody: NicknameBody):
            ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = accountService.setUserNameUpdate(nicknameBody = nicknameBody)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    // A reply whose success flag is false is passed whole to the shared error
                    // handler.
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A thrown exception becomes an Error with the exception's message. The caller cannot
            // tell from it whether the nickname was stored.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

    /**
     * Profile image change. The caller builds the multipart file part, and it is forwarded
     * unchanged as the service's file argument.
     */
    override suspend fun setUserImageUpdate(file: MultipartBody.Part):
            ResultWrapperEntity<ApiResponseEntity> {
        return try {
            val response = accountService.setUserImageUpdate(file = file)
            // Success again needs a successful status, a non-null body and the success flag in
            // that body.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    ResultWrapperEntity.Success(
                        result = body.toApiResponse()
                    )
                } else {
                    ResultWrapper.errorDefaultHandle(response)
                }
            } else {
                // An unsuccessful upload, or one with an empty body, goes to
                // ResultWrapper.errorDefaultHandle with the raw response.
                ResultWrapper.errorDefaultHandle(response)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions raised while sending the part or mapping the reply become a message-only
            // Error. Cancellation is rethrown just above.
            ResultWrapperEntity.Error(message = e.message ?: "error")
        }
    }

}
