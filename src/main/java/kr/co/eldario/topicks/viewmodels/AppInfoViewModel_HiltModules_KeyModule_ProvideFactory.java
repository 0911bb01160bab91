/*
 * Supplies KeyModule's true value through a Boolean factory. create always returns one shared
 * instance, held in a nested class so that it is built only when create is first called.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class AppInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
