/*
 * Registers MypageViewModel in two maps keyed by its class: BindsModule maps the key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to a flag.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MypageViewModel_HiltModules {
  private MypageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MypageViewModel.class)
    public abstract ViewModel binds(MypageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MypageViewModel.class)
    public static boolean provide() {
      // The value is the literal true, so only the presence of the key carries information.
      return true;
    }
  }
}
