package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FundingWriteViewModel_HiltModules {
  /**
   * Only groups the modules. The private constructor prevents instances.
   */
  private FundingWriteViewModel_HiltModules() {
  }

  /**
   * Provides a key entry for {@link FundingWriteViewModel} into a multibound map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true as a presence marker. The FundingWriteViewModel.class key is what
     * lookups use.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FundingWriteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link FundingWriteViewModel} to {@link ViewModel} via a multi-binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registered under the same key as the marker, so both maps stay in step.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FundingWriteViewModel.class)
    public abstract ViewModel binds(FundingWriteViewModel viewModel);
  }
}
