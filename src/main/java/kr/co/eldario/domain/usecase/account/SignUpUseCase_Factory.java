/*
 * Supplies SignUpUseCase by resolving an AccountRepository provider in get and constructing the
 * use case through the static newInstance.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Nothing is memoized, so repeated calls create separate use case objects.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared one.
   */
  public static SignUpUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Calls the constructor directly and adds no null check of its own.
   */
  public static SignUpUseCase newInstance(AccountRepository accountRepository) {
    return new SignUpUseCase(accountRepository);
  }
}
