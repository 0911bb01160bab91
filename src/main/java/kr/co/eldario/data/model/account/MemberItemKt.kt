/*
 * Converts a decoded MemberItem into the domain MemberItemEntity by copying its fields across.
 */
@file:JvmName("MemberItemKt")

package kr.co.eldario.data.model.account

import kr.co.eldario.domain.model.account.MemberItemEntity

fun MemberItem.toMember(): MemberItemEntity {

    // Only four fields reach the entity; rank is not carried over.
    return MemberItemEntity(
        memberId = memberId,
        name = name,
        profileImage = profileImage,
        totalAmount = totalAmount
    )
}
