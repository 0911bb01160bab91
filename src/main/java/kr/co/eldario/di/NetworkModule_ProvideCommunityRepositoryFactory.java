/*
 * Yields CommunityService objects by resolving a Retrofit from the stored provider and passing it
 * to NetworkModule.INSTANCE.provideCommunityRepository. The non-null result is what the community
 * repository factories receive.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.CommunityService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommunityRepositoryFactory implements Factory<CommunityService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommunityRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    // Called each time a CommunityService is needed. Both the provider lookup and the module call
    // repeat on every invocation.
    return provideCommunityRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommunityRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommunityRepositoryFactory(retrofitProvider);
  }

  public static CommunityService provideCommunityRepository(Retrofit retrofit) {
    // Null from the module triggers a NullPointerException here, so a missing service fails at
    // provision time rather than on first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommunityRepository(retrofit));
  }
}
