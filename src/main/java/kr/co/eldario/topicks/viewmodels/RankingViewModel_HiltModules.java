/*
 * Puts RankingViewModel into two class-keyed maps: BindsModule maps the key to the injected view
 * model as a ViewModel, KeyModule maps the same key to a flag.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RankingViewModel_HiltModules {
  private RankingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RankingViewModel.class)
    public abstract ViewModel binds(RankingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RankingViewModel.class)
    public static boolean provide() {
      // Returns the constant true; the entry exists only so the key is present.
      return true;
    }
  }
}
