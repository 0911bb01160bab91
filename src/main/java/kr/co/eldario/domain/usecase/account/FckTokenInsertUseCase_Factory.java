package kr.co.eldario.domain.usecase.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.domain.repository.AccountRepository;

public final class FckTokenInsertUseCase_Factory implements Factory<FckTokenInsertUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FckTokenInsertUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    // Storing the provider instead of the repository puts off obtaining the AccountRepository
    // until the first get().
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FckTokenInsertUseCase get() {
    // Never returns a cached object: each call constructs a new FckTokenInsertUseCase.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FckTokenInsertUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FckTokenInsertUseCase_Factory(accountRepositoryProvider);
  }

  public static FckTokenInsertUseCase newInstance(AccountRepository accountRepository) {
    return new FckTokenInsertUseCase(accountRepository);
  }
}
