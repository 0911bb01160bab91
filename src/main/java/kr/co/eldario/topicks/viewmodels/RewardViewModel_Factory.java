/*
 * Builds RewardViewModel instances from eight injected dependencies: six reward use cases,
 * SharedPreferences and AnalyticsViewLogUseCase, each behind its own Provider. The constructor and
 * create() just keep the providers; get() resolves each one once, left to right, and hands the
 * values to newInstance, which forwards them in the same order to the RewardViewModel constructor.
 * No result is cached, so each get() yields a new view model.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornBannerUseCase;
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornVodUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMetaUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMezzoBannerUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMezzoVodUseCase;
import kr.co.eldario.domain.usecase.reward.RewardTnkVodUseCase;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  /**
   * Each field is final and set once; a null provider is not rejected here and would fail only
   * when get() calls it.
   */
  private final Provider<RewardMetaUseCase> rewardMetaUseCaseProvider;

  private final Provider<RewardMezzoVodUseCase> rewardMezzoVodUseCaseProvider;

  private final Provider<RewardMezzoBannerUseCase> rewardMezzoBannerUseCaseProvider;

  private final Provider<RewardAdpopcornVodUseCase> rewardAdpopcornVodUseCaseProvider;

  private final Provider<RewardAdpopcornBannerUseCase> rewardAdpopcornBannerUseCaseProvider;

  private final Provider<RewardTnkVodUseCase> rewardTnkVodUseCaseProvider;

  /**
   * This SharedPreferences is the project's kr.co.eldario.data.local type, the same one imported
   * by the Mypage, Ranking and SignOut view model factories.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  /**
   * The constructor, create() and newInstance list the eight dependencies in one shared order;
   * get() relies on that order when it calls newInstance positionally, so a new dependency must be
   * added at the same position in all of them and in the RewardViewModel constructor.
   */
  public RewardViewModel_Factory(Provider<RewardMetaUseCase> rewardMetaUseCaseProvider,
      Provider<RewardMezzoVodUseCase> rewardMezzoVodUseCaseProvider,
      Provider<RewardMezzoBannerUseCase> rewardMezzoBannerUseCaseProvider,
      Provider<RewardAdpopcornVodUseCase> rewardAdpopcornVodUseCaseProvider,
      Provider<RewardAdpopcornBannerUseCase> rewardAdpopcornBannerUseCaseProvider,
      Provider<RewardTnkVodUseCase> rewardTnkVodUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.rewardMetaUseCaseProvider = rewardMetaUseCaseProvider;
    this.rewardMezzoVodUseCaseProvider = rewardMezzoVodUseCaseProvider;
    this.rewardMezzoBannerUseCaseProvider = rewardMezzoBannerUseCaseProvider;
    this.rewardAdpopcornVodUseCaseProvider = rewardAdpopcornVodUseCaseProvider;
    this.rewardAdpopcornBannerUseCaseProvider = rewardAdpopcornBannerUseCaseProvider;
    this.rewardTnkVodUseCaseProvider = rewardTnkVodUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public RewardViewModel get() {
    // If any provider throws, the later providers are not called, because Java evaluates the
    // arguments left to right, and no RewardViewModel is created.
    return newInstance(rewardMetaUseCaseProvider.get(), rewardMezzoVodUseCaseProvider.get(), rewardMezzoBannerUseCaseProvider.get(), rewardAdpopcornVodUseCaseProvider.get(), rewardAdpopcornBannerUseCaseProvider.get(), rewardTnkVodUseCaseProvider.get(), sharedPreferencesProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  public static RewardViewModel_Factory create(
      Provider<RewardMetaUseCase> rewardMetaUseCaseProvider,
      Provider<RewardMezzoVodUseCase> rewardMezzoVodUseCaseProvider,
      Provider<RewardMezzoBannerUseCase> rewardMezzoBannerUseCaseProvider,
      Provider<RewardAdpopcornVodUseCase> rewardAdpopcornVodUseCaseProvider,
      Provider<RewardAdpopcornBannerUseCase> rewardAdpopcornBannerUseCaseProvider,
      Provider<RewardTnkVodUseCase> rewardTnkVodUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new RewardViewModel_Factory(rewardMetaUseCaseProvider, rewardMezzoVodUseCaseProvider, rewardMezzoBannerUseCaseProvider, rewardAdpopcornVodUseCaseProvider, rewardAdpopcornBannerUseCaseProvider, rewardTnkVodUseCaseProvider, sharedPreferencesProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * newInstance builds the view model from values the caller already holds, with no provider
   * lookup or null check, and returns a fresh object each call.
   */
  public static RewardViewModel newInstance(RewardMetaUseCase rewardMetaUseCase, RewardMezzoVodUseCase rewardMezzoVodUseCase,
      RewardMezzoBannerUseCase rewardMezzoBannerUseCase, RewardAdpopcornVodUseCase rewardAdpopcornVodUseCase,
      RewardAdpopcornBannerUseCase rewardAdpopcornBannerUseCase, RewardTnkVodUseCase rewardTnkVodUseCase, SharedPreferences sharedPreferences,
      AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new RewardViewModel(rewardMetaUseCase, rewardMezzoVodUseCase, rewardMezzoBannerUseCase, rewardAdpopcornVodUseCase, rewardAdpopcornBannerUseCase, rewardTnkVodUseCase, sharedPreferences, analyticsViewLogUseCase);
  }
}
