/*
 * Immutable member record with a total amount; profileImage may be null.
 */
package kr.co.eldario.domain.model.account

data class MemberItemEntity(
    val memberId: Int,
    val name: String,
    val profileImage: String?,
    val totalAmount: Int,
)
