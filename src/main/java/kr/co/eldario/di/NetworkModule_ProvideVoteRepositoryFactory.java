/*
 * Yields VoteService objects from Retrofit through NetworkModule.INSTANCE.provideVoteRepository.
 * This is the same resolve, delegate and null-check path used by the other network factories in
 * this package.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.VoteService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVoteRepositoryFactory implements Factory<VoteService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVoteRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoteService get() {
    // Retrofit is fetched from its provider each time a VoteService is requested, and the module
    // is called again.
    return provideVoteRepository(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVoteRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVoteRepositoryFactory(retrofitProvider);
  }

  public static VoteService provideVoteRepository(Retrofit retrofit) {
    // Throws a NullPointerException when the module gives back null, so VoteRepositoryImpl and
    // other dependants never receive null from this path.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVoteRepository(retrofit));
  }
}
