/*
 * Builds FcmTokenInsertUseCase through Dagger. create wraps an AccountRepository provider, get
 * pulls a repository from it, and newInstance passes that repository to the use case's
 * constructor.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class FcmTokenInsertUseCase_Factory implements Factory<FcmTokenInsertUseCase> {
  /**
   * Only called inside get(), so a repository is fetched only when a use case is actually built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FcmTokenInsertUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FcmTokenInsertUseCase get() {
    // Never returns a cached object: each call constructs a new FcmTokenInsertUseCase.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FcmTokenInsertUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FcmTokenInsertUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Needs no factory instance, and is the only place in this file where the use case's constructor
   * is called.
   */
  public static FcmTokenInsertUseCase newInstance(AccountRepository accountRepository) {
    return new FcmTokenInsertUseCase(accountRepository);
  }
}
