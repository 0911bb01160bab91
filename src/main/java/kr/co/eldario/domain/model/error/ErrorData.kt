/*
 * Carries an error's code and message strings together with its Network.ErrorType.
 */
package kr.co.eldario.domain.model.error

import kr.co.eldario.ui.enums.Network

data class ErrorData(
    val code: String,
    val msg: String,
    val type: Network.ErrorType
)
