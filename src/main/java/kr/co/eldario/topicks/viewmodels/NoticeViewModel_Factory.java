/*
 * Builds NoticeViewModel instances from a single BoardDetailUseCase provider. The provider is
 * stored at construction and resolved only when get() runs, once per call, then passed to
 * newInstance, which calls the NoticeViewModel constructor; newInstance also serves callers that
 * already hold the use case.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.usecase.community.BoardDetailUseCase;

public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  private final Provider<BoardDetailUseCase> boardDetailUseCaseProvider;

  public NoticeViewModel_Factory(Provider<BoardDetailUseCase> boardDetailUseCaseProvider) {
    this.boardDetailUseCaseProvider = boardDetailUseCaseProvider;
  }

  @Override
  public NoticeViewModel get() {
    return newInstance(boardDetailUseCaseProvider.get());
  }

  public static NoticeViewModel_Factory create(
      Provider<BoardDetailUseCase> boardDetailUseCaseProvider) {
    return new NoticeViewModel_Factory(boardDetailUseCaseProvider);
  }

  public static NoticeViewModel newInstance(BoardDetailUseCase boardDetailUseCase) {
    return new NoticeViewModel(boardDetailUseCase);
  }
}
