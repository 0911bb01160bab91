/*
 * Wraps a single boolean refresh flag as a request body.
 */
package kr.co.eldario.domain.model.reqeust

data class RefreshBody(
    val isRefresh: Boolean
)
