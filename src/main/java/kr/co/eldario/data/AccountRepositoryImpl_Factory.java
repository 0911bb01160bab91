/*
 * Builds AccountRepositoryImpl instances from an AccountService. get resolves the service from the
 * provider stored at construction and passes it to newInstance, which calls the repository
 * constructor directly.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.AccountService;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountService> accountServiceProvider;

  public AccountRepositoryImpl_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // The provider is asked again on every call and a new repository is constructed each time,
    // because nothing is cached in this class.
    return newInstance(accountServiceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new AccountRepositoryImpl_Factory(accountServiceProvider);
  }

  /**
   * This is the static path that get uses. Code already holding an AccountService can build the
   * repository without going through a Provider.
   */
  public static AccountRepositoryImpl newInstance(AccountService accountService) {
    return new AccountRepositoryImpl(accountService);
  }
}
