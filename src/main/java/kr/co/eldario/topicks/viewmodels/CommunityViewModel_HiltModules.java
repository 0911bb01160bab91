/*
 * Registers CommunityViewModel in two maps keyed by its class. BindsModule maps the class to the
 * injected view model as a ViewModel, and KeyModule maps the same class to true. The private
 * constructors keep every holder class from being instantiated.
 */
package kr.co.eldario.topicks.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommunityViewModel_HiltModules {
  private CommunityViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CommunityViewModel.class)
    public abstract ViewModel binds(CommunityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CommunityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
