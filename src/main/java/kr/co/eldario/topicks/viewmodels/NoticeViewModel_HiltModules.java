/*
 * Adds NoticeViewModel to two maps keyed by its class: BindsModule binds the key to the injected
 * view model typed as ViewModel, KeyModule binds the same key to a flag.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeViewModel_HiltModules {
  private NoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoticeViewModel.class)
    public abstract ViewModel binds(NoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticeViewModel.class)
    public static boolean provide() {
      // Always true; only whether the key is present matters.
      return true;
    }
  }
}
