/*
 * Declares the ad reward HTTP calls. One call fetches ad metadata for a platform and version. The
 * others claim rewards from different providers. Every claim posts an AmountBody and gets back a
 * Reward, and only the path differs between them.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_REWARD_ADPOPCORN_BANNER
import kr.co.eldario.data.api.ApiURL.V1_REWARD_ADPOPCORN_VOD
import kr.co.eldario.data.api.ApiURL.V1_REWARD_META
import kr.co.eldario.data.api.ApiURL.V1_REWARD_MEZZO_BANNER
import kr.co.eldario.data.api.ApiURL.V1_REWARD_MEZZO_VOD
import kr.co.eldario.data.api.ApiURL.V1_REWARD_TNK_VOD
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.reward.Reward
import kr.co.eldario.data.model.reward.RewardMeta
import kr.co.eldario.domain.model.reqeust.AmountBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardService {

    /**
     * userAgent defaults to "AOS". A Kotlin caller can therefore pass only version, as a named
     * argument, and still send userAgent=AOS.
     */
    @GET(V1_REWARD_META)
    suspend fun getRewardMeta(
        @Query(value = "userAgent") userAgent: String = "AOS",
        @Query(value = "version") version: String
    ) : Response<ApiResponseWrapper<RewardMeta>>

    /**
     * Mezzo banner and video claims share the same request and response types and differ only in
     * path.
     */
    @POST(V1_REWARD_MEZZO_BANNER)
    suspend fun setMezzoBanner(
        @Body amount: AmountBody
    ) : Response<ApiResponseWrapper<Reward>>

    @POST(V1_REWARD_MEZZO_VOD)
    suspend fun setMezzoVod(
        @Body amount: AmountBody
    ) : Response<ApiResponseWrapper<Reward>>

    /**
     * The AdPopcorn claims mirror the Mezzo pair above.
     */
    @POST(V1_REWARD_ADPOPCORN_BANNER)
    suspend fun setAdPopcornBanner(
        @Body amount: AmountBody
    ) : Response<ApiResponseWrapper<Reward>>

    @POST(V1_REWARD_ADPOPCORN_VOD)
    suspend fun setAdPopcornVod(
        @Body amount: AmountBody
    ) : Response<ApiResponseWrapper<Reward>>

    /**
     * TNK has only a video claim path.
     */
    @POST(V1_REWARD_TNK_VOD)
    suspend fun setTnkVod(
        @Body amount: AmountBody
    ) : Response<ApiResponseWrapper<Reward>>

}
