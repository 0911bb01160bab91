/*
 * Bundles a post's title, contents and list of hash tags into one request body.
 */
package kr.co.eldario.domain.model.reqeust

data class CommunityBody(
    val title: String,
    val contents: String,
    val hashTags: List<String>
)
