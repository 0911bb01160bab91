/*
 * Supplies an AccountService by handing a Retrofit instance to
 * NetworkModule.INSTANCE.provideAccountRepository. The Retrofit provider is stored at construction
 * and resolved on each get.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.AccountService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountRepositoryFactory implements Factory<AccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // Retrofit is resolved at call time, so this factory follows whatever Retrofit the provider
    // supplies rather than capturing one early.
    return provideAccountRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountRepositoryFactory(retrofitProvider);
  }

  public static AccountService provideAccountRepository(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at once.
    // Otherwise the service is returned unchanged to the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountRepository(retrofit));
  }
}
