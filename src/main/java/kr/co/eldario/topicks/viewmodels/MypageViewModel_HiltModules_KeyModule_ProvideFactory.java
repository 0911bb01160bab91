/*
 * Exposes KeyModule.provide() through the Factory interface, boxed as Boolean; create() returns
 * one shared instance held in a nested class that the JVM initializes only on first access.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class MypageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MypageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MypageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MypageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MypageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
