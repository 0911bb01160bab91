/*
 * Builds the HTTP stack for the API services as Dagger singletons. Each request passes through an
 * interceptor that adds a bearer token from SharedPreferences. The OkHttpClient carrying that
 * interceptor feeds a single Retrofit instance with a Gson converter. Every service interface is
 * created from that Retrofit instance. Dependencies run one way: SharedPreferences, then
 * interceptor, client, Retrofit and services.
 */
package kr.co.eldario.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kr.co.eldario.data.api.AccountService
import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.api.EtcService
import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.api.RewardService
import kr.co.eldario.data.api.VoteService
import kr.co.eldario.data.local.SharedPreferences
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object NetworkModule {

    /**
     * Default base URL, used whenever the system property read in provideBaseUrl is absent.
     */
    private const val serverUrl = "https://api.service.example/"
    private const val testserverUrl = "https://staging.service.example/"

    /**
     * Base URL for every Retrofit service below. Retrofit requires it to end with a slash.
     * The system property topicks.baseUrl, when set, takes the place of serverUrl.
     */
    @Provides
    fun provideBaseUrl(): String {
        return System.getProperty("topicks.baseUrl") ?: serverUrl
    }

    /**
     * The token is read inside the lambda on every request rather than once at creation, so a
     * stored token change applies to the next call without rebuilding the client. A null or empty
     * token sends the request with no Authorization header.
     */
    @Singleton
    @Provides
    fun interceptor(sharedPreferences: SharedPreferences): Interceptor {
        return Interceptor { chain ->
            val apiToken = sharedPreferences.apiToken ?: ""
            val builder: Request.Builder = chain.request().newBuilder()
            builder.run {
                if (apiToken.isNotEmpty()) {
                    addHeader("Authorization", "Bearer $apiToken");
                }
            }
            chain.proceed(builder.build())
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(sharedPreferences: SharedPreferences): OkHttpClient {

        // Calls interceptor() directly rather than taking the injected Interceptor, so the client
        // holds its own instance, which reads the same SharedPreferences. Connect, read and write
        // each time out after 60 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor(sharedPreferences))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // provideBaseUrl() is called directly here, so the system property is read once, when this
        // singleton is first built, and later changes to it are not seen.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(provideBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each service is a Retrofit-generated implementation of its interface, created once and
     * shared.
     */
    @Singleton
    @Provides
    fun provideRankingRepository(retrofit: Retrofit): RankingService {
        return retrofit.create(RankingService::class.java)
    }

    @Singleton
    @Provides
    fun provideVoteRepository(retrofit: Retrofit): VoteService {
        return retrofit.create(VoteService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountRepository(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Singleton
    @Provides
    fun provideFundingRepository(retrofit: Retrofit): FundingService {
        return retrofit.create(FundingService::class.java)
    }

    @Singleton
    @Provides
    fun provideCommunityRepository(retrofit: Retrofit): CommunityService {
        return retrofit.create(CommunityService::class.java)
    }

    @Singleton
    @Provides
    fun provideEtcRepository(retrofit: Retrofit): EtcService {
        return retrofit.create(EtcService::class.java)
    }

    @Singleton
    @Provides
    fun provideRewardRepository(retrofit: Retrofit): RewardService {
        return retrofit.create(RewardService::class.java)
    }
}
