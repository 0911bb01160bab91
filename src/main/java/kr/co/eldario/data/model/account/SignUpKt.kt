/*
 * Turns a decoded SignUp into SignUpEntity; the nested MemberProfile goes through toMemberProfile,
 * so both layers are mapped in one call.
 */
@file:JvmName("SignUpKt")

package kr.co.eldario.data.model.account

import kr.co.eldario.domain.model.account.MemberProfileEntity
import kr.co.eldario.domain.model.account.SignUpEntity

fun SignUp.toSignUp(): SignUpEntity {

    // Token fields are copied as they are, while the profile is converted to its entity rather
    // than passed through.
    return SignUpEntity(
        accessToken = accessToken,
        accessTokenAge = accessTokenAge,
        memberProfile = memberProfile.toMemberProfile()
    )
}

fun MemberProfile.toMemberProfile(): MemberProfileEntity {
    return MemberProfileEntity(
        memberId = memberId,
        profileImage = profileImage,
        name = name
    )
}
