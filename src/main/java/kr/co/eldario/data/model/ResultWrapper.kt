/*
 * Turns Retrofit responses into domain result entities. responseHandle yields a success carrying
 * data or an error, while errorHandle and errorDefaultHandle always yield an error. Each method
 * first checks the HTTP status and whether a body exists. On a failed call, it reads the error
 * body text once and tries to parse it as ApiErrorResponse JSON. If parsing fails, it falls back
 * to the raw text, or to "error" when there is no text.
 */
package kr.co.eldario.data.model

import com.google.gson.Gson
import kr.co.eldario.domain.model.ResultWrapperEntity
import retrofit2.Response

sealed class ResultWrapper<Success> {
    data class Success<Success>(val result: Success) : ResultWrapper<Success>()
    data class Error(val code: String = "", val status: Int = 0, val message: String = "") :
        ResultWrapper<Nothing>()

    companion object {
        /**
         * Returns Success only when HTTP succeeded, a body exists and its success flag is true. A
         * 200 reply with success false becomes an Error carrying the body's code, status and
         * message.
         */
        fun <T> responseHandle(response: Response<ApiResponseWrapper<T>>): ResultWrapperEntity<T> {
            return if (response.isSuccessful && response.body() != null) {
                val result = response.body()!!
                if (result.success) {
                    ResultWrapperEntity.Success(result.data)
                } else {
                    ResultWrapperEntity.Error(result.code, result.status, result.message)
                }
            } else {
                // string() consumes the error stream, so it is read once and reused by both the
                // parse and the fallback.
                val errorText = response.errorBody()?.string()
                try {
                    val gson = Gson()
                    // A null body makes fromJson return null, so reading result.code throws.
                    // Non-matching text makes Gson throw. Either way, the catch yields status 0,
                    // empty code and the raw text or "error".
                    val result =
                        gson.fromJson(errorText, ApiErrorResponse::class.java) // json으로 넘어오는 error response 처리용
                    ResultWrapperEntity.Error(result.code, result.status, result.message)
                } catch (e : Exception) {
                    ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        }

        /**
         * Ignores the body's success flag, so even a successful reply is reported as an Error with
         * its code, status and message.
         */
        fun <T> errorHandle(response: Response<ApiResponseWrapper<T>>): ResultWrapperEntity<T> {
            return if (response.isSuccessful && response.body() != null) {
                val result = response.body()!!
                ResultWrapperEntity.Error(result.code, result.status, result.message)
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val gson = Gson()
                    val result =
                        gson.fromJson(errorText, ApiErrorResponse::class.java) // json으로 넘어오는 error response 처리용
                    ResultWrapperEntity.Error(result.code, result.status, result.message)
                } catch (e : Exception) {
                    ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        }

        /**
         * Same mapping for replies without data. Null code or message from ApiResponse becomes
         * empty text.
         */
        fun errorDefaultHandle(response: Response<kr.co.eldario.data.model.ApiResponse>): ResultWrapperEntity<Nothing> {
            return if (response.isSuccessful && response.body() != null) {
                val result = response.body()!!
                ResultWrapperEntity.Error(result.code ?: "", result.status, result.message ?: "")
            } else {
                val errorText = response.errorBody()?.string()
                try {
                    val gson = Gson()
                    val result =
                        gson.fromJson(errorText, ApiErrorResponse::class.java) // json으로 넘어오는 error response 처리용
                    ResultWrapperEntity.Error(result.code, result.status, result.message)
                } catch (e : Exception) {
                    ResultWrapperEntity.Error(message = errorText ?: "error")
                }
            }
        }
    }
}
