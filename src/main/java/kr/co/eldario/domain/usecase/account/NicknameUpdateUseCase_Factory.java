/*
 * Provides NicknameUpdateUseCase to the Dagger graph. get resolves an AccountRepository from its
 * provider and constructs the use case through the static newInstance, which calls the constructor
 * directly.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class NicknameUpdateUseCase_Factory implements Factory<NicknameUpdateUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NicknameUpdateUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NicknameUpdateUseCase get() {
    // No instance is retained, so every call yields a newly constructed use case.
    return newInstance(accountRepositoryProvider.get());
  }

  public static NicknameUpdateUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NicknameUpdateUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method calls the constructor directly with no null check here, unlike the module-based
   * factories.
   */
  public static NicknameUpdateUseCase newInstance(AccountRepository accountRepository) {
    return new NicknameUpdateUseCase(accountRepository);
  }
}
