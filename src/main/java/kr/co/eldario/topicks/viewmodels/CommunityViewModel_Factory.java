/*
 * Builds CommunityViewModel from eleven dependencies: use cases for community lists, notices,
 * RKing history lists, board details, comments, likes, like removal and writing, plus shared
 * preferences and view-log analytics. Providers arrive through the constructor or create and are
 * kept in final fields. get asks each provider for one value, in a fixed order, and hands the
 * values to newInstance, which calls the view model's constructor. Each get call yields a new view
 * model, while the sharing of each dependency follows its own provider.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.community.BoardDetailUseCase;
import kr.co.eldario.domain.usecase.community.BoardLikeUseCase;
import kr.co.eldario.domain.usecase.community.CommentListUseCase;
import kr.co.eldario.domain.usecase.community.CommentWriteUseCase;
import kr.co.eldario.domain.usecase.community.CommunityListUseCase;
import kr.co.eldario.domain.usecase.community.CommunityWriteUseCase;
import kr.co.eldario.domain.usecase.community.DeleteBoardLikeUseCase;
import kr.co.eldario.domain.usecase.community.NoticeListUseCase;
import kr.co.eldario.domain.usecase.community.RKingHistoryListUseCase;

public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * The fields mirror the constructor's parameters one for one. Adding a dependency to
   * CommunityViewModel therefore needs a new field, a new constructor and create parameter, and a
   * new argument in both get and newInstance.
   */
  private final Provider<CommunityListUseCase> communityListUseCaseProvider;

  private final Provider<NoticeListUseCase> noticeListUseCaseProvider;

  private final Provider<RKingHistoryListUseCase> rKingHistoryListUseCaseProvider;

  private final Provider<BoardDetailUseCase> boardDetailUseCaseProvider;

  private final Provider<CommentListUseCase> commentListUseCaseProvider;

  /**
   * Adding a like and removing one are separate use cases with separate providers, so each can be
   * supplied on its own.
   */
  private final Provider<BoardLikeUseCase> boardLikeUseCaseProvider;

  private final Provider<DeleteBoardLikeUseCase> deleteBoardLikeUseCaseProvider;

  /**
   * This is kr.co.eldario.data.local.SharedPreferences, not Android's type of the same name, so a
   * binding for that class is what must be available.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommentWriteUseCase> commentWriteUseCaseProvider;

  private final Provider<CommunityWriteUseCase> communityWriteUseCaseProvider;

  private final Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider;

  public CommunityViewModel_Factory(Provider<CommunityListUseCase> communityListUseCaseProvider,
      Provider<NoticeListUseCase> noticeListUseCaseProvider,
      Provider<RKingHistoryListUseCase> rKingHistoryListUseCaseProvider,
      Provider<BoardDetailUseCase> boardDetailUseCaseProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<BoardLikeUseCase> boardLikeUseCaseProvider,
      Provider<DeleteBoardLikeUseCase> deleteBoardLikeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommentWriteUseCase> commentWriteUseCaseProvider,
      Provider<CommunityWriteUseCase> communityWriteUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    // Providers are only stored here. No provider is asked for a value until get runs.
    this.communityListUseCaseProvider = communityListUseCaseProvider;
    this.noticeListUseCaseProvider = noticeListUseCaseProvider;
    this.rKingHistoryListUseCaseProvider = rKingHistoryListUseCaseProvider;
    this.boardDetailUseCaseProvider = boardDetailUseCaseProvider;
    this.commentListUseCaseProvider = commentListUseCaseProvider;
    this.boardLikeUseCaseProvider = boardLikeUseCaseProvider;
    this.deleteBoardLikeUseCaseProvider = deleteBoardLikeUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.commentWriteUseCaseProvider = commentWriteUseCaseProvider;
    this.communityWriteUseCaseProvider = communityWriteUseCaseProvider;
    this.analyticsViewLogUseCaseProvider = analyticsViewLogUseCaseProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Arguments are evaluated left to right, so each provider is asked exactly once per call. With
    // eleven providers, one get makes eleven provider calls and builds one new CommunityViewModel.
    // If any provider throws, get throws and no view model is built.
    return newInstance(communityListUseCaseProvider.get(), noticeListUseCaseProvider.get(), rKingHistoryListUseCaseProvider.get(), boardDetailUseCaseProvider.get(), commentListUseCaseProvider.get(), boardLikeUseCaseProvider.get(), deleteBoardLikeUseCaseProvider.get(), sharedPreferencesProvider.get(), commentWriteUseCaseProvider.get(), communityWriteUseCaseProvider.get(), analyticsViewLogUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static method for callers that obtain the
   * factory this way.
   */
  public static CommunityViewModel_Factory create(
      Provider<CommunityListUseCase> communityListUseCaseProvider,
      Provider<NoticeListUseCase> noticeListUseCaseProvider,
      Provider<RKingHistoryListUseCase> rKingHistoryListUseCaseProvider,
      Provider<BoardDetailUseCase> boardDetailUseCaseProvider,
      Provider<CommentListUseCase> commentListUseCaseProvider,
      Provider<BoardLikeUseCase> boardLikeUseCaseProvider,
      Provider<DeleteBoardLikeUseCase> deleteBoardLikeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommentWriteUseCase> commentWriteUseCaseProvider,
      Provider<CommunityWriteUseCase> communityWriteUseCaseProvider,
      Provider<AnalyticsViewLogUseCase> analyticsViewLogUseCaseProvider) {
    return new CommunityViewModel_Factory(communityListUseCaseProvider, noticeListUseCaseProvider, rKingHistoryListUseCaseProvider, boardDetailUseCaseProvider, commentListUseCaseProvider, boardLikeUseCaseProvider, deleteBoardLikeUseCaseProvider, sharedPreferencesProvider, commentWriteUseCaseProvider, communityWriteUseCaseProvider, analyticsViewLogUseCaseProvider);
  }

  /**
   * The parameter order here must match CommunityViewModel's constructor. All eleven parameter
   * types differ, so a mismatched order fails to compile instead of silently swapping values.
   */
  public static CommunityViewModel newInstance(CommunityListUseCase communityListUseCase,
      NoticeListUseCase noticeListUseCase, RKingHistoryListUseCase rKingHistoryListUseCase,
      BoardDetailUseCase boardDetailUseCase, CommentListUseCase commentListUseCase,
      BoardLikeUseCase boardLikeUseCase, DeleteBoardLikeUseCase deleteBoardLikeUseCase,
      SharedPreferences sharedPreferences, CommentWriteUseCase commentWriteUseCase,
      CommunityWriteUseCase communityWriteUseCase, AnalyticsViewLogUseCase analyticsViewLogUseCase) {
    return new CommunityViewModel(communityListUseCase, noticeListUseCase, rKingHistoryListUseCase, boardDetailUseCase, commentListUseCase, boardLikeUseCase, deleteBoardLikeUseCase, sharedPreferences, commentWriteUseCase, communityWriteUseCase, analyticsViewLogUseCase);
  }
}
