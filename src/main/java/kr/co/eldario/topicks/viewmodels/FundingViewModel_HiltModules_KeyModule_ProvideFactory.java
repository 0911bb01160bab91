/*
 * Exposes the true returned by FundingViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, using one shared stateless instance.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class FundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so INSTANCE is built
   * lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final FundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
