/*
 * Builds MypageViewModel instances from five injected dependencies, each reached through its own
 * Provider. The constructor or create() stores the providers without resolving them. Only get()
 * resolves them, calling each provider once, and hands the results to newInstance, which calls the
 * MypageViewModel constructor. Providers are resolved on every get(), so each view model receives
 * whatever instances those bindings hand out at that moment, and any sharing between view models
 * is decided by the bindings, not here.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.account.NicknameUpdateUseCase;
import kr.co.eldario.domain.usecase.account.UserImageUpdateUseCase;
import kr.co.eldario.domain.usecase.account.UserMeUseCase;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;

public final class MypageViewModel_Factory implements Factory<MypageViewModel> {
  /**
   * The fields hold providers rather than resolved values, so no dependency is created until a
   * view model is requested.
   */
  private final Provider<UserMeUseCase> userMeUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NicknameUpdateUseCase> nicknameUpdateUseCaseProvider;

  private final Provider<UserImageUpdateUseCase> imageUpdateUseCaseProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  public MypageViewModel_Factory(Provider<UserMeUseCase> userMeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NicknameUpdateUseCase> nicknameUpdateUseCaseProvider,
      Provider<UserImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.userMeUseCaseProvider = userMeUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.nicknameUpdateUseCaseProvider = nicknameUpdateUseCaseProvider;
    this.imageUpdateUseCaseProvider = imageUpdateUseCaseProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public MypageViewModel get() {
    // Argument order must match newInstance, which passes the values straight to the
    // MypageViewModel constructor in the same order.
    return newInstance(userMeUseCaseProvider.get(), sharedPreferencesProvider.get(), nicknameUpdateUseCaseProvider.get(), imageUpdateUseCaseProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  public static MypageViewModel_Factory create(
      Provider<UserMeUseCase> userMeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NicknameUpdateUseCase> nicknameUpdateUseCaseProvider,
      Provider<UserImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new MypageViewModel_Factory(userMeUseCaseProvider, sharedPreferencesProvider, nicknameUpdateUseCaseProvider, imageUpdateUseCaseProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * newInstance lets a caller that already holds the five dependencies build the view model
   * directly, without going through any provider.
   */
  public static MypageViewModel newInstance(UserMeUseCase userMeUseCase, SharedPreferences sharedPreferences,
      NicknameUpdateUseCase nicknameUpdateUseCase, UserImageUpdateUseCase imageUpdateUseCase,
      AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new MypageViewModel(userMeUseCase, sharedPreferences, nicknameUpdateUseCase, imageUpdateUseCase, analyticsViewLogUseCase);
  }
}
