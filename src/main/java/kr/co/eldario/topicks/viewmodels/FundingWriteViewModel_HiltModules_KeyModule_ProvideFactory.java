/*
 * Wraps FundingWriteViewModel_HiltModules.KeyModule.provide, which returns true, in Dagger's
 * Factory interface, and shares one stateless instance.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class FundingWriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundingWriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundingWriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised by the JVM only on first access, which creates INSTANCE once
   * and on demand.
   */
  private static final class InstanceHolder {
    private static final FundingWriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingWriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
