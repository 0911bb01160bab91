/*
 * Binds each domain repository interface to its data-layer implementation for Dagger. Seven of
 * them wrap the matching singleton Retrofit service from NetworkModule, while AppRepository is
 * built on SharedPreferences instead. None of these providers is scoped, so every injection builds
 * a fresh implementation object around the same shared service.
 */
package kr.co.eldario.di

import dagger.Module
import dagger.Provides
import kr.co.eldario.data.AccountRepositoryImpl
import kr.co.eldario.data.AppRepositoryImpl
import kr.co.eldario.data.CommunityRepositoryImpl
import kr.co.eldario.data.EtcRepositoryImpl
import kr.co.eldario.data.FundingRepositoryImpl
import kr.co.eldario.data.RankingRepositoryImpl
import kr.co.eldario.data.RewardRepositoryImpl
import kr.co.eldario.data.VoteRepositoryImpl
import kr.co.eldario.data.api.AccountService
import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.api.EtcService
import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.api.RewardService
import kr.co.eldario.data.api.VoteService
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.repository.AccountRepository
import kr.co.eldario.domain.repository.AppRepository
import kr.co.eldario.domain.repository.CommunityRepository
import kr.co.eldario.domain.repository.EtcRepository
import kr.co.eldario.domain.repository.FundingRepository
import kr.co.eldario.domain.repository.RankingRepository
import kr.co.eldario.domain.repository.RewardRepository
import kr.co.eldario.domain.repository.VoteRepository

@Module
internal object RepositoryModule {

    /**
     * Because this provider is unscoped, two consumers get two RankingRepositoryImpl objects, both
     * wrapping the one RankingService singleton. Any state kept inside an impl is therefore not
     * shared between them.
     */
    @Provides
    fun provideRankingRepository(rankingService: RankingService): RankingRepository {
        return RankingRepositoryImpl(rankingService)
    }

    @Provides
    fun provideVoteRepository(voteService: VoteService): VoteRepository {
        return VoteRepositoryImpl(voteService)
    }

    @Provides
    fun provideAccountRepository(accountService: AccountService): AccountRepository {
        return AccountRepositoryImpl(accountService)
    }

    @Provides
    fun provideFundingRepository(fundingService: FundingService): FundingRepository {
        return FundingRepositoryImpl(fundingService)
    }

    /**
     * The only repository here with no network service. It depends solely on SharedPreferences,
     * the same store the NetworkModule interceptor reads the API token from.
     */
    @Provides
    fun provideAppRepository(sharedPreferences: SharedPreferences): AppRepository {
        return AppRepositoryImpl(sharedPreferences)
    }

    @Provides
    fun provideCommunityRepository(communityService: CommunityService): CommunityRepository {
        return CommunityRepositoryImpl(communityService)
    }

    @Provides
    fun provideEtcRepository(etcService: EtcService): EtcRepository {
        return EtcRepositoryImpl(etcService)
    }

    @Provides
    fun provideRewardRepository(rewardService: RewardService): RewardRepository {
        return RewardRepositoryImpl(rewardService)
    }
}
