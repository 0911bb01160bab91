/*
 * Carries home ranking header data; every field may be null.
 */
package kr.co.eldario.domain.model.ranking

data class RankingHomeTopInfoEntity(
    val rankingId: Int?,
    val reward: RewardEntity?,
    val deadline: Long?,
    val characterName: String?,
    val thumbnailImageUrl: String?
)
