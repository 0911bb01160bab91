/*
 * Wraps a single integer amount as a request body.
 */
package kr.co.eldario.domain.model.reqeust

data class AmountBody(val amount: Int)
