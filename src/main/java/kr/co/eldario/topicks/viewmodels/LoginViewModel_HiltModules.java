package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the two modules. The private constructor prevents instances.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  /**
   * Provides a key entry for {@link LoginViewModel} into a multibound map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It is a presence marker under the LoginViewModel.class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link LoginViewModel} to {@link ViewModel} via a multi-binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same key as the marker entry, so both maps list LoginViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel viewModel);
  }
}
