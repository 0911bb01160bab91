/*
 * Describes one funding reward and its needed amount, with a blank placeholder factory.
 */
package kr.co.eldario.domain.model.funding

data class FundingRewardItemEntity(
    val rewardId: Int,
    val name: String,
    val mapImage: String?,
    val address: String?,
    val precautions: String,
    val needAmount: Int
){
    companion object{
        /**
         * Nullable image and address still get empty strings here, not null.
         */
        fun emptyData() = FundingRewardItemEntity(0, "", "", "", "", 0)
    }
}
