/*
 * Models one ongoing funding entry with required display fields, funding amounts and nullable
 * detail fields, plus a factory for a blank placeholder.
 */
package kr.co.eldario.domain.model.funding

import kr.co.eldario.domain.model.account.MemberItemEntity

/**
 * members through noticeId are all nullable, so readers must handle their absence.
 */
data class FundingOngoingItemEntity(
    val fundingId: Int,
    val thumbnailImage: String,
    val title: String,
    val characterName: String,
    val reward: String,
    val totalAmount: Int,
    val needAmount: Int,
    val members: List<MemberItemEntity>?,
    val contents: String?,
    val createdAt: Long?,
    val precautions: String?,
    val address: String?,
    val mapImage: String?,
    val noticeId: Int?
){
    companion object{
        /**
         * Builds a new placeholder with zeros, empty strings and null optionals; among the
         * nullable fields, only noticeId gets 0 instead of null.
         */
        fun emptyData(): FundingOngoingItemEntity =
            FundingOngoingItemEntity(
                fundingId = 0,
                thumbnailImage = "",
                title = "",
                characterName = "",
                reward = "",
                totalAmount = 0,
                needAmount = 0,
                members = null,
                contents = null,
                createdAt = null,
                precautions = null,
                address = null,
                mapImage = null,
                noticeId = 0
            )
    }
}
