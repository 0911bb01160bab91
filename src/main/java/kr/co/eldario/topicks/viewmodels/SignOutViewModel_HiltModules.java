/*
 * Adds SignOutViewModel to two maps keyed by its class: BindsModule maps the key to the injected
 * view model as a ViewModel, KeyModule maps the same key to a flag.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignOutViewModel_HiltModules {
  private SignOutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignOutViewModel.class)
    public abstract ViewModel binds(SignOutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignOutViewModel.class)
    public static boolean provide() {
      // Always true; the entry matters only because its key is present.
      return true;
    }
  }
}
