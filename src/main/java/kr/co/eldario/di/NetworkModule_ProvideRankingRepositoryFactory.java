/*
 * Produces a RankingService from Retrofit by way of
 * NetworkModule.INSTANCE.provideRankingRepository. The Retrofit provider is held from construction
 * and resolved per get call.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.RankingService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRankingRepositoryFactory implements Factory<RankingService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRankingRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankingService get() {
    // Each call resolves Retrofit and invokes the module again, and no instance is remembered
    // between calls.
    return provideRankingRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRankingRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRankingRepositoryFactory(retrofitProvider);
  }

  public static RankingService provideRankingRepository(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException and
    // otherwise returns the value as it is.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRankingRepository(retrofit));
  }
}
