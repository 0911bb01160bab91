/*
 * Maps a decoded PolicyItem to PolicyItemEntity, copying id, type and nullable contents unchanged.
 */
@file:JvmName("PolicyItemKt")

package kr.co.eldario.data.model.account

import kr.co.eldario.domain.model.account.PolicyItemEntity

fun PolicyItem.toPolicyItem(): PolicyItemEntity {
    return PolicyItemEntity(
        policyId = policyId,
        type = type,
        contents = contents
    )
}
