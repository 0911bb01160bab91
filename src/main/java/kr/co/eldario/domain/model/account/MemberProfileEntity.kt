/*
 * Immutable member identity with a nullable profile image, nested inside SignUpEntity.
 */
package kr.co.eldario.domain.model.account

data class MemberProfileEntity(
    val memberId: Int,
    val profileImage: String?,
    val name: String,
)
