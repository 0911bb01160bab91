/*
 * Creates LogoutUseCase instances. The factory stores an AccountRepository provider, resolves it
 * in get and passes the repository to newInstance for direct construction.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LogoutUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A new LogoutUseCase is built per call, and the repository is resolved again each time.
    return newInstance(accountRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LogoutUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method can be called outside the graph when a repository is already available.
   */
  public static LogoutUseCase newInstance(AccountRepository accountRepository) {
    return new LogoutUseCase(accountRepository);
  }
}
