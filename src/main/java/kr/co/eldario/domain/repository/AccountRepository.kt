/*
 * Declares the account operations the domain layer depends on: sign-up through three social
 * providers and a plain sign-up, logout, reading, updating and deleting the current user, nickname
 * and profile-image changes, push-token registration and policy lookup. Every method is a suspend
 * function returning a ResultWrapperEntity, so callers must run it in a coroutine and unpack the
 * wrapper rather than receive the entity directly.
 */
package kr.co.eldario.domain.repository

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.account.MemberProfileEntity
import kr.co.eldario.domain.model.account.PolicyItemEntity
import kr.co.eldario.domain.model.account.SignUpEntity
import kr.co.eldario.domain.model.account.UserMeItemEntity
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.model.reqeust.NicknameBody
import okhttp3.MultipartBody

/**
 * AccessBody is the request type for six of these calls (the four sign-ups, updateUser and
 * setFcmToken), so a field added to it reaches all six; calls on the current user take no user id,
 * and the image upload takes an OkHttp multipart part the caller builds.
 */
interface AccountRepository {
    /**
     * 애플 회원가입
     */
    suspend fun signupApple(accessBody: AccessBody): ResultWrapperEntity<SignUpEntity>

    /**
     * 카카오 회원가입
     */
    suspend fun signupKakao(accessBody: AccessBody): ResultWrapperEntity<SignUpEntity>

    /**
     * 구글 회원가입
     */
    suspend fun signupGoogle(accessBody: AccessBody): ResultWrapperEntity<SignUpEntity>

    /**
     * 유저 회원가입
     */
    suspend fun signUp(accessBody: AccessBody): ResultWrapperEntity<MemberProfileEntity>

    /**
     * 로그아웃
     */
    suspend fun logoutUser(): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 유저 정보 조회
     */
    suspend fun getUserMe(): ResultWrapperEntity<UserMeItemEntity>

    /**
     * 유저 정보 업데이트
     */
    suspend fun updateUser(accessBody: AccessBody): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 유저 삭제
     */
    suspend fun deleteUser(): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 유저 닉네임 업데이트
     */
    suspend fun setUserNameUpdate(nicknameBody: NicknameBody): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 유저 프로필 업데이트
     */
    suspend fun setUserImageUpdate(file: MultipartBody.Part): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 푸시토큰 업데이트
     */
    suspend fun setFcmToken(accessBody: AccessBody): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 수신자 동의 및 약관 조회
     */
    suspend fun getPolicy(type: String): ResultWrapperEntity<PolicyItemEntity>

}
