/*
 * Carries a reward's title, subtitle and tweet identifier as plain strings.
 */
package kr.co.eldario.domain.model.ranking

data class RewardEntity(
    val title: String,
    val subTitle: String,
    val tweetId: String
)
