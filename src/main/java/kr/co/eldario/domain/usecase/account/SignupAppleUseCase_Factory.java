/*
 * Builds SignupAppleUseCase for the Dagger graph. get obtains an AccountRepository from the held
 * provider and passes it to newInstance, which calls the use case constructor.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class SignupAppleUseCase_Factory implements Factory<SignupAppleUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignupAppleUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignupAppleUseCase get() {
    // Each call resolves the repository again and returns a freshly constructed use case.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static SignupAppleUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignupAppleUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method performs no null check of its own on the value it passes or returns.
   */
  public static SignupAppleUseCase newInstance(AccountRepository accountRepository) {
    return new SignupAppleUseCase(accountRepository);
  }
}
