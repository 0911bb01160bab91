/*
 * Supplies a RewardService by resolving Retrofit from the stored provider and passing it to
 * NetworkModule.INSTANCE.provideRewardRepository. The result is then null-checked before it is
 * returned.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.RewardService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRewardRepositoryFactory implements Factory<RewardService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRewardRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardService get() {
    // Lookup and module call happen on every invocation, so repeated calls reach the module
    // repeatedly.
    return provideRewardRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRewardRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRewardRepositoryFactory(retrofitProvider);
  }

  public static RewardService provideRewardRepository(Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here. A non-null service passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRewardRepository(retrofit));
  }
}
