/*
 * Bridges local storage to the domain layer by turning SharedPreferences into the AppRepository
 * interface through RepositoryModule.INSTANCE.provideAppRepository. The preferences provider is
 * held from construction. On every get it is resolved, handed to the module, and the result is
 * null-checked before it is returned.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.repository.AppRepository;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideAppRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRepository get() {
    // Dependants receive the AppRepository interface type, while the preferences instance
    // underneath comes from whatever SharedPreferences provider was supplied here.
    return provideAppRepository(sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideAppRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideAppRepositoryFactory(sharedPreferencesProvider);
  }

  public static AppRepository provideAppRepository(SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    // Otherwise the repository is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppRepository(sharedPreferences));
  }
}
