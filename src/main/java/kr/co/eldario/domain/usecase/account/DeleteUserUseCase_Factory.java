/*
 * Builds DeleteUserUseCase objects for the Dagger graph. get pulls an AccountRepository from the
 * held provider and hands it to newInstance, which calls the constructor directly.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DeleteUserUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // Each call asks the provider again and constructs a new use case, because this factory caches
    // nothing.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DeleteUserUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Unlike the module-backed factories, this method adds no null check of its own.
   */
  public static DeleteUserUseCase newInstance(AccountRepository accountRepository) {
    return new DeleteUserUseCase(accountRepository);
  }
}
