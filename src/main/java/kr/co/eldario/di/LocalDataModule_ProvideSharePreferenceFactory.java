/*
 * Supplies the app's SharedPreferences wrapper. get takes the Application from its provider and
 * delegates to the provideSharePreference method on the LocalDataModule.INSTANCE singleton. The
 * result passes a null check before it is returned.
 */
package kr.co.eldario.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;

public final class LocalDataModule_ProvideSharePreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public LocalDataModule_ProvideSharePreferenceFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on every call, and the module method runs again each time, so
    // this class keeps no preferences instance of its own.
    return provideSharePreference(applicationProvider.get());
  }

  public static LocalDataModule_ProvideSharePreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new LocalDataModule_ProvideSharePreferenceFactory(applicationProvider);
  }

  public static SharedPreferences provideSharePreference(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependants either receive a non-null object or the failure surfaces here at the provision
    // point.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideSharePreference(application));
  }
}
