/*
 * Provides UserMeUseCase by resolving an AccountRepository from the stored provider and passing it
 * to newInstance, which calls the constructor.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class UserMeUseCase_Factory implements Factory<UserMeUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UserMeUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserMeUseCase get() {
    // The provider is asked again and a new use case created on every call, because nothing is
    // cached.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory instance.
   */
  public static UserMeUseCase_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new UserMeUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method can be called outside the graph when a repository already exists, and it adds no
   * null check of its own.
   */
  public static UserMeUseCase newInstance(AccountRepository accountRepository) {
    return new UserMeUseCase(accountRepository);
  }
}
