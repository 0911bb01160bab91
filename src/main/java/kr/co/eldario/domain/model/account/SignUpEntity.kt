/*
 * Immutable sign-up result bundling an access token, its age, and the member's profile.
 */
package kr.co.eldario.domain.model.account

data class SignUpEntity(
    val accessToken: String,
    val accessTokenAge: Int,
    val memberProfile: MemberProfileEntity,
)
