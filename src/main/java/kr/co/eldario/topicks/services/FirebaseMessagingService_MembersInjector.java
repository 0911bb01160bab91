/*
 * Supplies FirebaseMessagingService with its FcmTokenInsertUseCase. The injector holds one
 * provider, and each injectMembers call pulls one value from it and assigns that value to the
 * service instance it is given.
 */
package kr.co.eldario.topicks.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.eldario.domain.usecase.account.FcmTokenInsertUseCase;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  /**
   * Asked for a value on every injectMembers call, so whether two services share one use case
   * depends on how this provider is scoped.
   */
  private final Provider<FcmTokenInsertUseCase> fcmTokenInsertUseCaseProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<FcmTokenInsertUseCase> fcmTokenInsertUseCaseProvider) {
    this.fcmTokenInsertUseCaseProvider = fcmTokenInsertUseCaseProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<FcmTokenInsertUseCase> fcmTokenInsertUseCaseProvider) {
    return new FirebaseMessagingService_MembersInjector(fcmTokenInsertUseCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectFcmTokenInsertUseCase(instance, fcmTokenInsertUseCaseProvider.get());
  }

  /**
   * Being static and taking a ready value, it lets a caller set the use case on a service without
   * going through a provider.
   */
  public static void injectFcmTokenInsertUseCase(FirebaseMessagingService instance,
      FcmTokenInsertUseCase fcmTokenInsertUseCase) {
    // The field is written directly, so fcmTokenInsertUseCase must stay non-private in
    // FirebaseMessagingService.
    instance.fcmTokenInsertUseCase = fcmTokenInsertUseCase;
  }
}
