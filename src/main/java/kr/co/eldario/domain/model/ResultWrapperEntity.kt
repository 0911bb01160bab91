/*
 * Operation outcome: Success holds the result; Error holds code, status and message.
 */
package kr.co.eldario.domain.model

sealed class ResultWrapperEntity<out T> {
    data class Success<out T>(val result: T) : ResultWrapperEntity<T>()
    data class Error(val code: String = "", val status: Int = 0, val message: String = ""): ResultWrapperEntity<Nothing>()
}
