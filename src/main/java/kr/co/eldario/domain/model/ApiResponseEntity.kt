/*
 * Status fields of an API response, each with a default value.
 */
package kr.co.eldario.domain.model

data class ApiResponseEntity(
    val success: Boolean = false,
    val status: Int = 200,
    val code: String = "",
    val message: String = "",
    val errors: Int = 0
)
