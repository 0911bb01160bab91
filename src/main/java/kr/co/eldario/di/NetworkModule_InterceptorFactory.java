/*
 * Provides an OkHttp Interceptor by passing SharedPreferences to
 * NetworkModule.INSTANCE.interceptor. The preferences provider is held from construction and
 * resolved only inside get. What the interceptor does with the preferences is defined in the
 * module, not here.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorFactory implements Factory<Interceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_InterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Every get call resolves the preferences and asks the module for an interceptor again.
    return interceptor(sharedPreferencesProvider.get());
  }

  public static NetworkModule_InterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_InterceptorFactory(sharedPreferencesProvider);
  }

  public static Interceptor interceptor(SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here instead of being handed to
    // OkHttp.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.interceptor(sharedPreferences));
  }
}
