/*
 * Converts the data-layer reply into the domain entity, replacing a null code or message with
 * empty text.
 */
@file:JvmName("ApiResponseKt")

package kr.co.eldario.data.model

import kr.co.eldario.domain.model.ApiResponseEntity

fun ApiResponse.toApiResponse(): ApiResponseEntity {
    return ApiResponseEntity(
        success = success,
        status = status,
        code = code ?: "",
        message = message ?: "",
        errors = errors
    )
}
