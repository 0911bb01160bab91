/*
 * Holds one ranking list row, with a blank placeholder factory.
 */
package kr.co.eldario.domain.model.ranking

data class RankingItemEntity (
    val characterId: Int,
    val rank: Int,
    val name: String,
    val profileImage: String?,
    val totalAmount: Int
){
    companion object{
        /**
         * Nullable profileImage gets an empty string, not null.
         */
        fun emptyData() = RankingItemEntity(0, 0, "", "", 0)
    }
}
