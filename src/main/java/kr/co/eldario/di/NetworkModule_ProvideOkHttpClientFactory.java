/*
 * Provides the OkHttpClient by passing SharedPreferences to
 * NetworkModule.INSTANCE.provideOkHttpClient. The preferences provider is captured at
 * construction. On each get it is resolved and the module builds the client, and the result must
 * be non-null.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The preferences are obtained before the module runs, so a failure inside the preferences
    // provider stops client creation before the module method is reached.
    return provideOkHttpClient(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(sharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(SharedPreferences sharedPreferences) {
    // A null client from the module causes a NullPointerException here instead of a later failure
    // in whatever uses the client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(sharedPreferences));
  }
}
