/*
 * Supplies a FundingService by passing the Retrofit resolved from its provider to
 * NetworkModule.INSTANCE.provideFundingRepository. The Retrofit dependency is only looked up when
 * get runs.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.FundingService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFundingRepositoryFactory implements Factory<FundingService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFundingRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundingService get() {
    // Each request for a FundingService repeats the Retrofit lookup and the module call, and this
    // class holds no cached service.
    return provideFundingRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFundingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFundingRepositoryFactory(retrofitProvider);
  }

  public static FundingService provideFundingRepository(Retrofit retrofit) {
    // Guards against a null return from the module, throwing a NullPointerException instead of
    // passing null downstream.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFundingRepository(retrofit));
  }
}
