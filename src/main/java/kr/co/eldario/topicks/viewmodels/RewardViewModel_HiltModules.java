/*
 * Registers RewardViewModel in two maps keyed by its class: BindsModule maps the key to the
 * injected view model as a ViewModel, KeyModule maps the same key to a flag.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RewardViewModel_HiltModules {
  private RewardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RewardViewModel.class)
    public abstract ViewModel binds(RewardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so the entry only signals that the key exists.
      return true;
    }
  }
}
