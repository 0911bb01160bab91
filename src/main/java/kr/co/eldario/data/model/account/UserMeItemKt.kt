/*
 * Maps a decoded UserMeItem field by field into UserMeItemEntity, keeping all six values including
 * the nullable profile image.
 */
@file:JvmName("UserMeItemKt")

package kr.co.eldario.data.model.account

import kr.co.eldario.domain.model.account.UserMeItemEntity

fun UserMeItem.toUserMeItem(): UserMeItemEntity {
    return UserMeItemEntity(
        memberId = memberId,
        name = name,
        profileImage = profileImage,
        totalVoteAmount = totalVoteAmount,
        totalCumulativeVoteAmount = totalCumulativeVoteAmount,
        totalFundingOpenedAmount = totalFundingOpenedAmount
    )
}
