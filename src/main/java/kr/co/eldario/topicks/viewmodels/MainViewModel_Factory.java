/*
 * Builds MainViewModel from its one dependency, the project's local preferences store. get()
 * resolves the stored provider, and newInstance constructs a new view model on every call.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // A null provider passed in at construction shows up here as a NullPointerException.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(sharedPreferencesProvider);
  }

  public static MainViewModel newInstance(SharedPreferences sharedPreferences) {
    return new MainViewModel(sharedPreferences);
  }
}
