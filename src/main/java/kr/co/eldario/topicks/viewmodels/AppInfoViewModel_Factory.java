/*
 * Builds AppInfoViewModel from four dependencies: logout, policy, shared preferences and view-log
 * analytics. The constructor and create store one provider for each. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. Every get
 * call builds a new view model, while each dependency is reused or rebuilt as its own provider
 * decides.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.account.LogoutUseCase;
import kr.co.eldario.domain.usecase.account.PolicyUseCase;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;

public final class AppInfoViewModel_Factory implements Factory<AppInfoViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PolicyUseCase> policyUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  public AppInfoViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PolicyUseCase> policyUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public AppInfoViewModel get() {
    // Arguments are passed in the constructor's parameter order, and the providers are asked left
    // to right. If one throws, no view model is built.
    return newInstance(logoutUseCaseProvider.get(), policyUseCaseProvider.get(), sharedPreferencesProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  public static AppInfoViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PolicyUseCase> policyUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new AppInfoViewModel_Factory(logoutUseCaseProvider, policyUseCaseProvider, sharedPreferencesProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * Takes finished values instead of providers, so it can build the view model directly, for
   * example in a test.
   */
  public static AppInfoViewModel newInstance(LogoutUseCase logoutUseCase,
      PolicyUseCase policyUseCase, SharedPreferences sharedPreferences,
      AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new AppInfoViewModel(logoutUseCase, policyUseCase, sharedPreferences, analyticsViewLogUseCase);
  }
}
