/*
 * Builds FundingViewModel objects for Dagger from ten providers, one for each constructor
 * parameter of the view model. The constructor and create only store the providers and do not call
 * them. Each later get() pulls one value from every provider in constructor order and passes the
 * values through newInstance, so every get() call yields a separate view model object. newInstance
 * is the only place that calls the FundingViewModel constructor. If that constructor's parameters
 * change, the fields, both factory entry points and get() all need matching edits.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingDetailUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingDetailUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingRecommendUseCase;
import kr.co.eldario.domain.usecase.vote.FundingJoinVoteUseCase;
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase;

public final class FundingViewModel_Factory implements Factory<FundingViewModel> {
  /**
   * Each field holds a provider rather than a resolved value, so no use case is obtained until
   * get() runs. All ten fields are final and are set only by the constructor.
   */
  private final Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider;

  private final Provider<FundingPendingListUseCase> fundingPendingListUseCaseProvider;

  private final Provider<FundingOngoingDetailUseCase> fundingOngoingDetailUseCaseProvider;

  private final Provider<FundingPendingDetailUseCase> fundingPendingDetailUseCaseProvider;

  private final Provider<UserVoteUseCase> userVoteUseCaseProvider;

  private final Provider<FundingJoinVoteUseCase> fundingJoinVoteUseCaseProvider;

  private final Provider<FundingPendingRecommendUseCase> fundingpendingRecommendUseCaseProvider;

  private final Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  /**
   * No argument is checked for null. A null provider goes unnoticed here and throws
   * NullPointerException only when get() dereferences it.
   */
  public FundingViewModel_Factory(
      Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider,
      Provider<FundingPendingListUseCase> fundingPendingListUseCaseProvider,
      Provider<FundingOngoingDetailUseCase> fundingOngoingDetailUseCaseProvider,
      Provider<FundingPendingDetailUseCase> fundingPendingDetailUseCaseProvider,
      Provider<UserVoteUseCase> userVoteUseCaseProvider,
      Provider<FundingJoinVoteUseCase> fundingJoinVoteUseCaseProvider,
      Provider<FundingPendingRecommendUseCase> fundingpendingRecommendUseCaseProvider,
      Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same Provider type, so wiring a
    // parameter to the wrong field would fail to compile.
    this.fundingOngoingListUseCaseProvider = fundingOngoingListUseCaseProvider;
    this.fundingPendingListUseCaseProvider = fundingPendingListUseCaseProvider;
    this.fundingOngoingDetailUseCaseProvider = fundingOngoingDetailUseCaseProvider;
    this.fundingPendingDetailUseCaseProvider = fundingPendingDetailUseCaseProvider;
    this.userVoteUseCaseProvider = userVoteUseCaseProvider;
    this.fundingJoinVoteUseCaseProvider = fundingJoinVoteUseCaseProvider;
    this.fundingpendingRecommendUseCaseProvider = fundingpendingRecommendUseCaseProvider;
    this.fundingOngoingVoteListUseCaseProvider = fundingOngoingVoteListUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public FundingViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the ongoing list use case first to analytics last. If one provider throws, the later ones
    // are never called and no view model is built. Whether two get() calls share the same use case
    // objects depends on each provider, not on this class.
    return newInstance(fundingOngoingListUseCaseProvider.get(), fundingPendingListUseCaseProvider.get(), fundingOngoingDetailUseCaseProvider.get(), fundingPendingDetailUseCaseProvider.get(), userVoteUseCaseProvider.get(), fundingJoinVoteUseCaseProvider.get(), fundingpendingRecommendUseCaseProvider.get(), fundingOngoingVoteListUseCaseProvider.get(), sharedPreferencesProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  /**
   * This static entry point does the same as the constructor, and each call makes a new factory
   * holding the same ten provider references.
   */
  public static FundingViewModel_Factory create(
      Provider<FundingOngoingListUseCase> fundingOngoingListUseCaseProvider,
      Provider<FundingPendingListUseCase> fundingPendingListUseCaseProvider,
      Provider<FundingOngoingDetailUseCase> fundingOngoingDetailUseCaseProvider,
      Provider<FundingPendingDetailUseCase> fundingPendingDetailUseCaseProvider,
      Provider<UserVoteUseCase> userVoteUseCaseProvider,
      Provider<FundingJoinVoteUseCase> fundingJoinVoteUseCaseProvider,
      Provider<FundingPendingRecommendUseCase> fundingpendingRecommendUseCaseProvider,
      Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new FundingViewModel_Factory(fundingOngoingListUseCaseProvider, fundingPendingListUseCaseProvider, fundingOngoingDetailUseCaseProvider, fundingPendingDetailUseCaseProvider, userVoteUseCaseProvider, fundingJoinVoteUseCaseProvider, fundingpendingRecommendUseCaseProvider, fundingOngoingVoteListUseCaseProvider, sharedPreferencesProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * Constructs the view model straight from instances the caller already holds, with no provider
   * lookups. The argument order must match the FundingViewModel constructor. All ten types differ,
   * so a swap fails to compile. The preferences argument is
   * kr.co.eldario.data.local.SharedPreferences, not the Android interface.
   */
  public static FundingViewModel newInstance(FundingOngoingListUseCase fundingOngoingListUseCase,
      FundingPendingListUseCase fundingPendingListUseCase, FundingOngoingDetailUseCase fundingOngoingDetailUseCase,
      FundingPendingDetailUseCase fundingPendingDetailUseCase, UserVoteUseCase userVoteUseCase, FundingJoinVoteUseCase fundingJoinVoteUseCase,
      FundingPendingRecommendUseCase fundingpendingRecommendUseCase, FundingOngoingVoteListUseCase fundingOngoingVoteListUseCase,
      SharedPreferences sharedPreferences, AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    // Nothing is cached here, so every call returns a distinct FundingViewModel.
    return new FundingViewModel(fundingOngoingListUseCase, fundingPendingListUseCase, fundingOngoingDetailUseCase, fundingPendingDetailUseCase, userVoteUseCase, fundingJoinVoteUseCase, fundingpendingRecommendUseCase, fundingOngoingVoteListUseCase, sharedPreferences, analyticsViewLogUseCase);
  }
}
