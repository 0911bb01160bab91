/*
 * Bridges the data layer to the domain layer by turning an AccountService into the
 * AccountRepository interface. It does this by calling
 * RepositoryModule.INSTANCE.provideAccountRepository. The service provider is kept from
 * construction, resolved on each get and passed in, and the returned repository must be non-null.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.AccountService;
import kr.co.eldario.domain.repository.AccountRepository;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<AccountService> accountServiceProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Declared to return the domain interface, so callers never see which implementation the
    // module chose. Each call resolves the service and calls the module again.
    return provideAccountRepository(accountServiceProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      Provider<AccountService> accountServiceProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(accountServiceProvider);
  }

  public static AccountRepository provideAccountRepository(AccountService accountApi) {
    // A null repository from the module is rejected with a NullPointerException at this point
    // rather than surfacing later in code that uses the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAccountRepository(accountApi));
  }
}
