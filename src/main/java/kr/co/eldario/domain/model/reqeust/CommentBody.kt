/*
 * Wraps one comment string as a request body.
 */
package kr.co.eldario.domain.model.reqeust

data class CommentBody(
    val comment: String
)
