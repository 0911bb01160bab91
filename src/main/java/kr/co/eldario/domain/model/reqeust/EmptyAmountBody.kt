/*
 * Pairs a character name with an integer amount in one request body.
 */
package kr.co.eldario.domain.model.reqeust

data class EmptyAmountBody(
    val characterName: String,
    val amount: Int
)
