/*
 * Declares the account, sign-in and policy HTTP calls as a Retrofit interface. Each suspend
 * function returns a Retrofit Response. The body is either a bare ApiResponse or an
 * ApiResponseWrapper around a model. Paths come from ApiURL constants and resolve relative to the
 * Retrofit instance's base URL. Sign-in, the provider sign-ups, FCM token registration and profile
 * update all send the same AccessBody type as their JSON body.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_AUTH_SIGN
import kr.co.eldario.data.api.ApiURL.V1_AUTH_SIGN_APPLE
import kr.co.eldario.data.api.ApiURL.V1_AUTH_SIGN_GOOGLE
import kr.co.eldario.data.api.ApiURL.V1_AUTH_SIGN_KAKAO
import kr.co.eldario.data.api.ApiURL.V1_FCMTOKEN
import kr.co.eldario.data.api.ApiURL.V1_MEMBERS
import kr.co.eldario.data.api.ApiURL.V1_MEMBERS_LOGOUT
import kr.co.eldario.data.api.ApiURL.V1_MEMBERS_ME
import kr.co.eldario.data.api.ApiURL.V1_MEMBERS_WITHDRAW
import kr.co.eldario.data.api.ApiURL.V1_POLICY
import kr.co.eldario.data.api.ApiURL.V1_USER_IMAGE_UPDATE
import kr.co.eldario.data.api.ApiURL.V1_USER_NAME_UPDATE
import kr.co.eldario.data.model.ApiResponse
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.account.MemberProfile
import kr.co.eldario.data.model.account.PolicyItem
import kr.co.eldario.data.model.account.SignUp
import kr.co.eldario.data.model.account.UserMeItem
import kr.co.eldario.domain.model.reqeust.AccessBody
import kr.co.eldario.domain.model.reqeust.NicknameBody
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AccountService {

    /**
     * The type argument is sent as the query string ?type=value. Because it is a non-null String,
     * the parameter is always present, even when it is empty.
     */
    @GET(V1_POLICY)
    suspend fun getPolicy(
        @Query(value = "type") type: String
    ) : Response<ApiResponseWrapper<PolicyItem>>

    /**
     * Logout and withdrawal are plain GETs with no body or parameters, so the request carries only
     * whatever headers the client adds. The reply is a status-only ApiResponse.
     */
    @GET(V1_MEMBERS_LOGOUT)
    suspend fun setUserLogout() : Response<ApiResponse>

    @GET(V1_MEMBERS_WITHDRAW)
    suspend fun setUserDelete() : Response<ApiResponse>

    @GET(V1_MEMBERS_ME)
    suspend fun getUserMe() : Response<ApiResponseWrapper<UserMeItem>>

    /**
     * Plain sign-in answers with a MemberProfile, while the three provider sign-ups below answer
     * with a SignUp model.
     */
    @POST(V1_AUTH_SIGN)
    suspend fun signUp(
        @Body accessBody: AccessBody
    ) : Response<ApiResponseWrapper<MemberProfile>>

    @POST(V1_AUTH_SIGN_GOOGLE)
    suspend fun signUpGoogle(
        @Body accessBody: AccessBody
    ) : Response<ApiResponseWrapper<SignUp>>

    @POST(V1_AUTH_SIGN_KAKAO)
    suspend fun signUpKakao(
        @Body accessBody: AccessBody
    ) : Response<ApiResponseWrapper<SignUp>>

    @POST(V1_AUTH_SIGN_APPLE)
    suspend fun signUpApple(
        @Body accessBody: AccessBody
    ) : Response<ApiResponseWrapper<SignUp>>

    /**
     * FCM token registration reuses AccessBody rather than a dedicated request type, so the token
     * travels in whatever fields AccessBody serializes.
     */
    @POST(V1_FCMTOKEN)
    suspend fun setFcmToken(
        @Body accessBody: AccessBody
    ) : Response<ApiResponse>

    /**
     * PATCH on the members root updates the profile from an AccessBody. The name and image updates
     * use their own sub-paths.
     */
    @PATCH(V1_MEMBERS)
    suspend fun setUserUpdate(
        @Body accessBody: AccessBody
    ) : Response<ApiResponse>

    @PATCH(V1_USER_NAME_UPDATE)
    suspend fun setUserNameUpdate(
        @Body nicknameBody: NicknameBody
    ) : Response<ApiResponse>

    @Multipart
    @PATCH(V1_USER_IMAGE_UPDATE)
    suspend fun setUserImageUpdate(
        @Part file: MultipartBody.Part?
    ) : Response<ApiResponse>

}
