/*
 * Produces SignupGoogleUseCase objects. The stored AccountRepository provider is resolved in get,
 * and the repository is handed to newInstance, which calls the constructor directly.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class SignupGoogleUseCase_Factory implements Factory<SignupGoogleUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignupGoogleUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignupGoogleUseCase get() {
    // The factory keeps no instance, so the provider is consulted and a new use case built on
    // every call.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the shared holder used for providers with no
   * dependencies.
   */
  public static SignupGoogleUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignupGoogleUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method can be called directly when a repository is already at hand.
   */
  public static SignupGoogleUseCase newInstance(AccountRepository accountRepository) {
    return new SignupGoogleUseCase(accountRepository);
  }
}
