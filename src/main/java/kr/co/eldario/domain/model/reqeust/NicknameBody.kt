/*
 * Holds a single nickname string, with data-class equality and copy.
 */
package kr.co.eldario.domain.model.reqeust

data class NicknameBody(
    val nickname: String
)
