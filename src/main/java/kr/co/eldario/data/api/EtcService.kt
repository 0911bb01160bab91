/*
 * Fetches the home notice list and app version information, each wrapped in ApiResponseWrapper
 * inside a Retrofit Response.
 */
package kr.co.eldario.data.api

import kr.co.eldario.data.api.ApiURL.V1_HOME_NOTICE
import kr.co.eldario.data.api.ApiURL.V1_VERSIONS
import kr.co.eldario.data.model.ApiResponseWrapper
import kr.co.eldario.data.model.etc.HomeNoticeList
import kr.co.eldario.data.model.etc.Versions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EtcService {

    @GET(V1_HOME_NOTICE)
    suspend fun getHomeNoticeList() : Response<ApiResponseWrapper<HomeNoticeList>>

    /**
     * Both userAgent and version are sent as query values, with no default, so every call must
     * supply them.
     */
    @GET(V1_VERSIONS)
    suspend fun getVersions(
        @Query(value = "userAgent") userAgent: String,
        @Query(value = "version") version: String,
    ) : Response<ApiResponseWrapper<Versions>>

}
