/*
 * Creates SignupKakaoUseCase for the Dagger graph from an AccountRepository. get resolves the
 * provider and delegates construction to the static newInstance.
 */
package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class SignupKakaoUseCase_Factory implements Factory<SignupKakaoUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignupKakaoUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignupKakaoUseCase get() {
    // Nothing is cached, so every call resolves the repository again and returns a new object.
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Allocates a new factory around the given provider on every call.
   */
  public static SignupKakaoUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignupKakaoUseCase_Factory(accountRepositoryProvider);
  }

  /**
   * This method makes no null check of its own, unlike the module-backed provide methods.
   */
  public static SignupKakaoUseCase newInstance(AccountRepository accountRepository) {
    return new SignupKakaoUseCase(accountRepository);
  }
}
