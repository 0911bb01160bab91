package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * No client is held here; get() calls the module every time, so reuse depends on the module or on
 * the binding's scope.
 */
public final class NetworkModule_ProvideOkHttpClinetFactory implements Factory<OkHttpClient> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideOkHttpClinetFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClinet(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClinetFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClinetFactory(sharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClinet(SharedPreferences sharedPreferences) {
    // A null client throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClinet(sharedPreferences));
  }
}
