/*
 * Registers AppInfoViewModel in two maps keyed by its class. BindsModule maps the class to the
 * injected view model as a ViewModel, and KeyModule maps the same class to true.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppInfoViewModel_HiltModules {
  private AppInfoViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    public abstract ViewModel binds(AppInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
