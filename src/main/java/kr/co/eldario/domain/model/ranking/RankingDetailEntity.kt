/*
 * Holds one ranked character's details, text contents and two optional images.
 */
package kr.co.eldario.domain.model.ranking

data class RankingDetailEntity(
    val characterId: Int,
    val rank: Int,
    val name: String,
    val contents: String,
    val profileImage: String?,
    val thumbnailImage: String?,
    val totalAmount: Int
)
