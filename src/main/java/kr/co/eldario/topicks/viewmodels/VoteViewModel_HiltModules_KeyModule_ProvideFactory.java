/*
 * Dagger Factory for the VoteViewModel key-map entry: get() and provide() both yield
 * KeyModule.provide(), which always returns true, and create() returns one shared instance.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class VoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
