/*
 * Supplies AppRepositoryImpl objects backed by the SharedPreferences type from data.local. The
 * factory keeps only the preferences provider and resolves it when get runs, never at
 * construction.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    // Each call resolves the provider first and then constructs a fresh repository around whatever
    // preferences object it returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * This is the direct construction path shared by get. It takes an already resolved
   * SharedPreferences instead of a Provider.
   */
  public static AppRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new AppRepositoryImpl(sharedPreferences);
  }
}
