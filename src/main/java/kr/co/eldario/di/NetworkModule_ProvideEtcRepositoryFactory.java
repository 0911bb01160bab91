/*
 * Provides an EtcService from Retrofit through NetworkModule.INSTANCE.provideEtcRepository. get
 * resolves Retrofit and then calls the static provideEtcRepository, which applies a null check.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.EtcService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEtcRepositoryFactory implements Factory<EtcService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEtcRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EtcService get() {
    // Nothing is stored between calls. The provider and the module method are invoked anew each
    // time.
    return provideEtcRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEtcRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEtcRepositoryFactory(retrofitProvider);
  }

  public static EtcService provideEtcRepository(Retrofit retrofit) {
    // checkNotNullFromProvides either returns the module's value as-is or throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEtcRepository(retrofit));
  }
}
