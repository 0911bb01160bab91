package kr.co.eldario.topicks.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.eldario.domain.usecase.account.FckTokenInsertUseCase;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<FckTokenInsertUseCase> fckTokenInsertUseCaseProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<FckTokenInsertUseCase> fckTokenInsertUseCaseProvider) {
    this.fckTokenInsertUseCaseProvider = fckTokenInsertUseCaseProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<FckTokenInsertUseCase> fckTokenInsertUseCaseProvider) {
    return new FirebaseMessagingService_MembersInjector(fckTokenInsertUseCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // Asks the provider on every call, so whether the use case is shared or fresh is decided by
    // the provider, not here.
    injectFckTokenInsertUseCase(instance, fckTokenInsertUseCaseProvider.get());
  }

  public static void injectFckTokenInsertUseCase(FirebaseMessagingService instance,
      FckTokenInsertUseCase fckTokenInsertUseCase) {
    // The field is written directly, so fckTokenInsertUseCase must stay non-private in
    // FirebaseMessagingService.
    instance.fckTokenInsertUseCase = fckTokenInsertUseCase;
  }
}
