/*
 * Builds UpdateUserUseCase objects. get resolves the AccountRepository provider supplied at
 * construction and passes the result to newInstance, which invokes the constructor.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // A new use case is constructed on each call, and the repository is resolved again every time.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time it is called.
   */
  public static UpdateUserUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateUserUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * The constructor is called directly, and this method adds no null check of its own.
   */
  public static UpdateUserUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateUserUseCase(accountRepository);
  }
}
