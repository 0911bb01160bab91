package kr.co.eldario.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

/**
 * Supplies the data.local SharedPreferences built from the Application; the module is called again
 * on every get().
 */
public final class LocalDataModule_ProvideSharePreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appliationProvider;

  public LocalDataModule_ProvideSharePreferenceFactory(Provider<Application> appliationProvider) {
    this.appliationProvider = appliationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharePreference(appliationProvider.get());
  }

  public static LocalDataModule_ProvideSharePreferenceFactory create(
      Provider<Application> appliationProvider) {
    return new LocalDataModule_ProvideSharePreferenceFactory(appliationProvider);
  }

  public static SharedPreferences provideSharePreference(Application application) {
    // Throws NullPointerException if the module returns null; the application argument itself is
    // not checked here.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideSharePreference(application));
  }
}
