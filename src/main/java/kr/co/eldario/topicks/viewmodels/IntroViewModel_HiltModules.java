package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the modules. The private constructor prevents instances.
 */
public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  /**
   * Provides a key entry for {@link IntroViewModel} into a multibound map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks presence. IntroViewModel.class is the key that lookups match on.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IntroViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link IntroViewModel} to {@link ViewModel} via a multi-binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the marker's key, so both maps list IntroViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IntroViewModel.class)
    public abstract ViewModel binds(IntroViewModel viewModel);
  }
}
