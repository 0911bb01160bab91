/*
 * Builds FundingWriteViewModel objects from three providers: the write use case, the reward list
 * use case and analytics logging. The constructor and create store the providers without touching
 * them. Each get() queries all three in parameter order and hands the results to newInstance,
 * which calls the view model constructor with new on every call.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.funding.FundingRewardListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingWriteUseCase;

public final class FundingWriteViewModel_Factory implements Factory<FundingWriteViewModel> {
  private final Provider<FundingWriteUseCase> fundingWriteUseCaseProvider;

  private final Provider<FundingRewardListUseCase> fundingRewardListUseCaseProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  public FundingWriteViewModel_Factory(
      Provider<FundingWriteUseCase> fundingWriteUseCaseProvider,
      Provider<FundingRewardListUseCase> fundingRewardListUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.fundingWriteUseCaseProvider = fundingWriteUseCaseProvider;
    this.fundingRewardListUseCaseProvider = fundingRewardListUseCaseProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public FundingWriteViewModel get() {
    // If any provider throws, the providers after it are skipped and no view model is built.
    return newInstance(fundingWriteUseCaseProvider.get(), fundingRewardListUseCaseProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  public static FundingWriteViewModel_Factory create(
      Provider<FundingWriteUseCase> fundingWriteUseCaseProvider,
      Provider<FundingRewardListUseCase> fundingRewardListUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new FundingWriteViewModel_Factory(fundingWriteUseCaseProvider, fundingRewardListUseCaseProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * Callers that already hold the three use cases can build the view model directly. The three
   * parameter types differ, so misordered arguments fail to compile.
   */
  public static FundingWriteViewModel newInstance(FundingWriteUseCase fundingWriteUseCase,
      FundingRewardListUseCase fundingRewardListUseCase, AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new FundingWriteViewModel(fundingWriteUseCase, fundingRewardListUseCase, analyticsViewLogUseCase);
  }
}
