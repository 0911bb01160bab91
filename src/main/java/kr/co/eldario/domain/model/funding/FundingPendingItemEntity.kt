/*
 * Models a funding item that tracks a recommendation count against a target count, with nullable
 * detail, creator and location fields and a factory for a blank placeholder.
 */
package kr.co.eldario.domain.model.funding

/**
 * Only fundingId, title, characterName, reward and the two recommendation counts are non-null;
 * isRecommend is a nullable Boolean, so null stays distinct from false.
 */
data class FundingPendingItemEntity(
    val fundingId: Int,
    val title: String,
    val characterName: String,
    val reward: String,
    val totalRecommendations: Int,
    val targetNumberOfRecommendations: Int,
    val thumbnailImage: String?,
    val fundingContents: String?,
    val contents: String?,
    val precautions: String?,
    val needAmount: Int?,
    val isRecommend: Boolean?,
    val creatorName: String?,
    val creatorProfileImage: String?,
    val createdAt: Long?,
    val address: String?,
    val mapImage: String?
){
    companion object{
        /**
         * Builds a new placeholder with zero counts, empty required strings and every nullable
         * field null, including needAmount and isRecommend.
         */
        fun emptyData(): FundingPendingItemEntity =
            FundingPendingItemEntity(
                fundingId = 0,
                title = "",
                characterName = "",
                reward = "",
                totalRecommendations = 0,
                targetNumberOfRecommendations = 0,
                thumbnailImage = null,
                fundingContents = null,
                contents = null,
                precautions = null,
                needAmount = null,
                isRecommend = null,
                creatorName = null,
                creatorProfileImage = null,
                createdAt = null,
                address = null,
                mapImage = null
            )
    }
}
