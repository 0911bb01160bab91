/*
 * Serves the boolean from SignOutViewModel_HiltModules.KeyModule.provide() as a Dagger Factory:
 * get() boxes the static provide() result, and create() returns one shared instance.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class SignOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignOutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization on first create() builds INSTANCE once, lazily.
   */
  private static final class InstanceHolder {
    private static final SignOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
