/*
 * Holds two Dagger modules that register VoteViewModel in multibound maps under a lazy class key;
 * the private constructor keeps the holder itself from being instantiated.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoteViewModel_HiltModules {
  private VoteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VoteViewModel.class)
    public abstract ViewModel binds(VoteViewModel vm);
  }

  /**
   * Adds true under the same VoteViewModel key as BindsModule, but in a separate Boolean map.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
