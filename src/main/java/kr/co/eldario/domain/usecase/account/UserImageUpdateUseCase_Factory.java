/*
 * Supplies UserImageUpdateUseCase to the Dagger graph. The factory resolves its AccountRepository
 * provider in get and constructs the use case through newInstance.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class UserImageUpdateUseCase_Factory implements Factory<UserImageUpdateUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UserImageUpdateUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserImageUpdateUseCase get() {
    // This factory holds no state beyond the provider, so each call returns a newly built use
    // case.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Allocates a new factory around the given provider.
   */
  public static UserImageUpdateUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UserImageUpdateUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Direct construction here skips the null check used by the module-backed factories.
   */
  public static UserImageUpdateUseCase newInstance(AccountRepository accountRepository) {
    return new UserImageUpdateUseCase(accountRepository);
  }
}
