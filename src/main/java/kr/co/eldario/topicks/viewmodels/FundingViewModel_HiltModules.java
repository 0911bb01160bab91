package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the two modules. The private constructor keeps it from being instantiated.
 */
public final class FundingViewModel_HiltModules {
  private FundingViewModel_HiltModules() {
  }

  /**
   * Provides a key entry for {@link FundingViewModel} into a multibound map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks presence. Lookups match on the FundingViewModel.class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FundingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link FundingViewModel} to {@link ViewModel} via a multi-binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same key as the marker entry, so both maps list this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FundingViewModel.class)
    public abstract ViewModel binds(FundingViewModel viewModel);
  }
}
