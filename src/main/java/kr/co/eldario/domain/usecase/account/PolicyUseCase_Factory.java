/*
 * Constructs PolicyUseCase from an AccountRepository. get resolves the provider stored by create
 * or by the constructor, then delegates to newInstance.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class PolicyUseCase_Factory implements Factory<PolicyUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public PolicyUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PolicyUseCase get() {
    // The provider is resolved on each call, and each call returns a new PolicyUseCase.
    return newInstance(accountRepositoryProvider.get());
  }

  public static PolicyUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PolicyUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case directly here, without a
   * factory.
   */
  public static PolicyUseCase newInstance(AccountRepository accountRepository) {
    return new PolicyUseCase(accountRepository);
  }
}
