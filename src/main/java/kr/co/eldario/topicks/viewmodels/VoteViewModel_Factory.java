/*
 * Builds VoteViewModel instances for Dagger from providers of the use cases, the local
 * SharedPreferences wrapper and analytics logging. The constructor or create() stores the
 * providers. Each get() pulls one value from every provider and passes them through newInstance()
 * to the VoteViewModel constructor in a fixed order. Callers that already hold the dependencies
 * can call newInstance() directly, with no providers.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteMeUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingVoteMeUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase;
import kr.co.eldario.domain.usecase.vote.UserVoteMetaUseCase;
import kr.co.eldario.domain.usecase.vote.VoteHistoryUseCase;

public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up again on every
   * get() instead of once at construction.
   */
  private final Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider;

  private final Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider;

  private final Provider<VoteHistoryUseCase> voteHistoryUseCaseProvider;

  private final Provider<UserVoteMetaUseCase> voteMetaUseCaseProvider;

  private final Provider<FundingOngoingVoteMeUseCase> fundingOngoingVoteMeUseCaseProvider;

  private final Provider<RankingVoteMeUseCase> rankingVoteMeUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  /**
   * Parameter order must match create() and the field list; the providers are stored as given,
   * with no null check here.
   */
  public VoteViewModel_Factory(
      Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider,
      Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider,
      Provider<VoteHistoryUseCase> voteHistoryUseCaseProvider,
      Provider<UserVoteMetaUseCase> voteMetaUseCaseProvider,
      Provider<FundingOngoingVoteMeUseCase> fundingOngoingVoteMeUseCaseProvider,
      Provider<RankingVoteMeUseCase> rankingVoteMeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    this.rankingVoteUserListUseCaseProvider = rankingVoteUserListUseCaseProvider;
    this.fundingOngoingVoteListUseCaseProvider = fundingOngoingVoteListUseCaseProvider;
    this.voteHistoryUseCaseProvider = voteHistoryUseCaseProvider;
    this.voteMetaUseCaseProvider = voteMetaUseCaseProvider;
    this.fundingOngoingVoteMeUseCaseProvider = fundingOngoingVoteMeUseCaseProvider;
    this.rankingVoteMeUseCaseProvider = rankingVoteMeUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  /**
   * Calls every provider's get() in declaration order on each call, so whether two VoteViewModels
   * share a use case depends on how that provider is bound, not on this class. A provider that
   * throws makes this call throw before any VoteViewModel is built.
   */
  @Override
  public VoteViewModel get() {
    return newInstance(rankingVoteUserListUseCaseProvider.get(), fundingOngoingVoteListUseCaseProvider.get(), voteHistoryUseCaseProvider.get(), voteMetaUseCaseProvider.get(), fundingOngoingVoteMeUseCaseProvider.get(), rankingVoteMeUseCaseProvider.get(), sharedPreferencesProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it returns a new factory on every call rather
   * than a cached one.
   */
  public static VoteViewModel_Factory create(
      Provider<RankingVoteUserListUseCase> rankingVoteUserListUseCaseProvider,
      Provider<FundingOngoingVoteListUseCase> fundingOngoingVoteListUseCaseProvider,
      Provider<VoteHistoryUseCase> voteHistoryUseCaseProvider,
      Provider<UserVoteMetaUseCase> voteMetaUseCaseProvider,
      Provider<FundingOngoingVoteMeUseCase> fundingOngoingVoteMeUseCaseProvider,
      Provider<RankingVoteMeUseCase> rankingVoteMeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new VoteViewModel_Factory(rankingVoteUserListUseCaseProvider, fundingOngoingVoteListUseCaseProvider, voteHistoryUseCaseProvider, voteMetaUseCaseProvider, fundingOngoingVoteMeUseCaseProvider, rankingVoteMeUseCaseProvider, sharedPreferencesProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * Arguments go to the VoteViewModel constructor positionally in exactly this order, so adding or
   * reordering a dependency means changing this method, get(), create() and the constructor
   * together.
   */
  public static VoteViewModel newInstance(RankingVoteUserListUseCase rankingVoteUserListUseCase,
      FundingOngoingVoteListUseCase fundingOngoingVoteListUseCase,
      VoteHistoryUseCase voteHistoryUseCase, UserVoteMetaUseCase voteMetaUseCase,
      FundingOngoingVoteMeUseCase fundingOngoingVoteMeUseCase,
      RankingVoteMeUseCase rankingVoteMeUseCase, SharedPreferences sharedPreferences,
      AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new VoteViewModel(rankingVoteUserListUseCase, fundingOngoingVoteListUseCase, voteHistoryUseCase, voteMetaUseCase, fundingOngoingVoteMeUseCase, rankingVoteMeUseCase, sharedPreferences, analyticsViewLogUseCase);
  }
}
