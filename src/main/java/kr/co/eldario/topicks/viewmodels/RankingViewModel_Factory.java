/*
 * Builds RankingViewModel instances from eleven injected dependencies, ten use cases plus
 * SharedPreferences, each behind its own Provider. create() and the constructor only store the
 * providers; get() resolves all eleven in a fixed order and passes them positionally to
 * newInstance, which forwards them unchanged to the RankingViewModel constructor. Nothing is
 * cached, so two get() calls produce two view models, and whether they share dependency instances
 * depends on how each binding is scoped.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.app.RankingDeadlineTimeUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingDetailUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingHomeTopInfoUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingSearchUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase;
import kr.co.eldario.domain.usecase.vote.RankingJoinEmptyVoteUseCase;
import kr.co.eldario.domain.usecase.vote.RankingJoinVoteUseCase;
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase;

public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  /**
   * The eleven provider fields are final and assigned once in the constructor; none is checked for
   * null here, so a null provider would only surface as an exception when get() dereferences it.
   */
  private final Provider<RankingHomeTopInfoUseCase> rankingHomeTopInfoUseCaseProvider;

  private final Provider<RankingListUseCase> rankingListUsecaseProvider;

  private final Provider<RankingSearchUseCase> rankingSearchUseCaseProvider;

  private final Provider<RankingDeadlineTimeUseCase> rankingDeadlineTimeUseCaseProvider;

  private final Provider<RankingDetailUseCase> rankingDetailUseCaseProvider;

  private final Provider<UserVoteUseCase> userVoteUseCaseProvider;

  private final Provider<RankingJoinVoteUseCase> rankingJoinVoteUseCaseProvider;

  private final Provider<RankingJoinEmptyVoteUseCase> rankingJoinEmptyVoteUseCaseProvider;

  /**
   * SharedPreferences here is the project's own kr.co.eldario.data.local type, not the Android
   * framework interface of the same name.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  /**
   * Parameter order here, in create() and in newInstance is the same; the eleven positional
   * arguments line up only because all three lists share that order, so adding a dependency means
   * changing all three together with the RankingViewModel constructor.
   */
  public RankingViewModel_Factory(
      Provider<RankingHomeTopInfoUseCase> rankingHomeTopInfoUseCaseProvider,
      Provider<RankingListUseCase> rankingListUsecaseProvider,
      Provider<RankingSearchUseCase> rankingSearchUseCaseProvider,
      Provider<RankingDeadlineTimeUseCase> rankingDeadlineTimeUseCaseProvider,
      Provider<RankingDetailUseCase> rankingDetailUseCaseProvider,
      Provider<UserVoteUseCase> userVoteUseCaseProvider,
      Provider<RankingJoinVoteUseCase> rankingJoinVoteUseCaseProvider,
      Provider<RankingJoinEmptyVoteUseCase> rankingJoinEmptyVoteUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.rankingHomeTopInfoUseCaseProvider = rankingHomeTopInfoUseCaseProvider;
    this.rankingListUsecaseProvider = rankingListUsecaseProvider;
    this.rankingSearchUseCaseProvider = rankingSearchUseCaseProvider;
    this.rankingDeadlineTimeUseCaseProvider = rankingDeadlineTimeUseCaseProvider;
    this.rankingDetailUseCaseProvider = rankingDetailUseCaseProvider;
    this.userVoteUseCaseProvider = userVoteUseCaseProvider;
    this.rankingJoinVoteUseCaseProvider = rankingJoinVoteUseCaseProvider;
    this.rankingJoinEmptyVoteUseCaseProvider = rankingJoinEmptyVoteUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rankingVoteUserListUseCaseProvider = rankingVoteUserListUseCaseProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public RankingViewModel get() {
    // Each provider's get() is called exactly once per view model, left to right in
    // constructor-parameter order; if any provider throws, the remaining providers are not called
    // and no view model is built.
    return newInstance(rankingHomeTopInfoUseCaseProvider.get(), rankingListUsecaseProvider.get(), rankingSearchUseCaseProvider.get(), rankingDeadlineTimeUseCaseProvider.get(), rankingDetailUseCaseProvider.get(), userVoteUseCaseProvider.get(), rankingJoinVoteUseCaseProvider.get(), rankingJoinEmptyVoteUseCaseProvider.get(), sharedPreferencesProvider.get(), rankingVoteUserListUseCaseProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  /**
   * create() adds no logic beyond the constructor; it gives the dependency graph a static entry
   * point with the same parameter order.
   */
  public static RankingViewModel_Factory create(
      Provider<RankingHomeTopInfoUseCase> rankingHomeTopInfoUseCaseProvider,
      Provider<RankingListUseCase> rankingListUsecaseProvider,
      Provider<RankingSearchUseCase> rankingSearchUseCaseProvider,
      Provider<RankingDeadlineTimeUseCase> rankingDeadlineTimeUseCaseProvider,
      Provider<RankingDetailUseCase> rankingDetailUseCaseProvider,
      Provider<UserVoteUseCase> userVoteUseCaseProvider,
      Provider<RankingJoinVoteUseCase> rankingJoinVoteUseCaseProvider,
      Provider<RankingJoinEmptyVoteUseCase> rankingJoinEmptyVoteUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new RankingViewModel_Factory(rankingHomeTopInfoUseCaseProvider, rankingListUsecaseProvider, rankingSearchUseCaseProvider, rankingDeadlineTimeUseCaseProvider, rankingDetailUseCaseProvider, userVoteUseCaseProvider, rankingJoinVoteUseCaseProvider, rankingJoinEmptyVoteUseCaseProvider, sharedPreferencesProvider, rankingVoteUserListUseCaseProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * newInstance takes already resolved values, so it can build a RankingViewModel without any
   * providers, for example from a caller that passes its own use cases; it performs no checks and
   * returns a new object on every call.
   */
  public static RankingViewModel newInstance(RankingHomeTopInfoUseCase rankingHomeTopInfoUseCase,
      RankingListUseCase rankingListUsecase, RankingSearchUseCase rankingSearchUseCase, RankingDeadlineTimeUseCase rankingDeadlineTimeUseCase,
      RankingDetailUseCase rankingDetailUseCase, UserVoteUseCase userVoteUseCase, RankingJoinVoteUseCase rankingJoinVoteUseCase,
      RankingJoinEmptyVoteUseCase rankingJoinEmptyVoteUseCase, SharedPreferences sharedPreferences,
      RankingVoteUserListUseCase rankingVoteUserListUseCase, AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new RankingViewModel(rankingHomeTopInfoUseCase, rankingListUsecase, rankingSearchUseCase, rankingDeadlineTimeUseCase, rankingDetailUseCase, userVoteUseCase, rankingJoinVoteUseCase, rankingJoinEmptyVoteUseCase, sharedPreferences, rankingVoteUserListUseCase, analyticsViewLogUseCase);
  }
}
