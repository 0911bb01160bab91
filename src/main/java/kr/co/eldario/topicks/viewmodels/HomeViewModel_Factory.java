/*
 * Builds HomeViewModel objects from six providers: ranking list, ongoing funding list, community
 * list, home notice list, local preferences and analytics logging. The constructor and create only
 * store the providers. get() resolves each provider in parameter order and passes the six values
 * to newInstance, which calls new HomeViewModel every time. FundingOngoingListUseCase is also a
 * dependency of FundingViewModel, but this factory resolves it through its own provider. So
 * whether the two view models share one instance depends on how that provider is bound.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.community.CommunityListUseCase;
import kr.co.eldario.domain.usecase.etc.HomeNoticeListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RankingListUseCase> rankingListUsecaseProvider;

  private final Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider;

  private final Provider<CommunityListUseCase> communityListUseCaseProvider;

  private final Provider<HomeNoticeListUseCase> homeNoticeListUseCaseProvider;

  /**
   * This is kr.co.eldario.data.local.SharedPreferences from the import, not the Android interface
   * with the same simple name.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  public HomeViewModel_Factory(Provider<RankingListUseCase> rankingListUsecaseProvider,
      Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider,
      Provider<CommunityListUseCase> communityListUseCaseProvider,
      Provider<HomeNoticeListUseCase> homeNoticeListUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.rankingListUsecaseProvider = rankingListUsecaseProvider;
    this.fundingOngoingListUseCaseProvider = fundingOngoingListUseCaseProvider;
    this.communityListUseCaseProvider = communityListUseCaseProvider;
    this.homeNoticeListUseCaseProvider = homeNoticeListUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Nothing is cached, so two get() calls give two HomeViewModel objects. A throwing provider
    // ends the call before the later providers run.
    return newInstance(rankingListUsecaseProvider.get(), fundingOngoingListUseCaseProvider.get(), communityListUseCaseProvider.get(), homeNoticeListUseCaseProvider.get(), sharedPreferencesProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<RankingListUseCase> rankingListUsecaseProvider,
      Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider,
      Provider<CommunityListUseCase> communityListUseCaseProvider,
      Provider<HomeNoticeListUseCase> homeNoticeListUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new HomeViewModel_Factory(rankingListUsecaseProvider, fundingOngoingListUseCaseProvider, communityListUseCaseProvider, homeNoticeListUseCaseProvider, sharedPreferencesProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * Each of the six parameter types is distinct, so the compiler rejects any swapped argument. The
   * argument order must stay the same as the HomeViewModel constructor it calls.
   */
  public static HomeViewModel newInstance(RankingListUseCase rankingListUsecase,
      FundingOngoingListUseCase fundingOngoingListUseCase, CommunityListUseCase communityListUseCase,
      HomeNoticeListUseCase homeNoticeListUseCase, SharedPreferences sharedPreferences,
      AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new HomeViewModel(rankingListUsecase, fundingOngoingListUseCase, communityListUseCase, homeNoticeListUseCase, sharedPreferences, analyticsViewLogUseCase);
  }
}
