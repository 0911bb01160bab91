package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the modules. The private constructor blocks instantiation.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  /**
   * Provides a key entry for {@link MainViewModel} into a multibound map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks presence. MainViewModel.class is the lookup key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link MainViewModel} to {@link ViewModel} via a multi-binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Shares the marker's key, so both maps list MainViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel viewModel);
  }
}
