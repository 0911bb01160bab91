/*
 * Converts a Gson-parsed community page into its domain entity, mapping each item and copying the
 * paging fields.
 */
@file:JvmName("CommunityListKt")

package kr.co.eldario.data.model.community

import kr.co.eldario.domain.model.community.CommunityListEntity

fun CommunityList.toCommunityList(): CommunityListEntity {
    // A null content stays null rather than becoming an empty list.
    val list = content?.map {
        it.toCommunityItem()
    }
    return CommunityListEntity(
        content = list,
        currentPage,
        size,
        first,
        last
    )
}
