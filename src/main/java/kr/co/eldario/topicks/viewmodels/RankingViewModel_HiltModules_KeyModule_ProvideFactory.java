/*
 * Makes KeyModule.provide() available as a Factory of Boolean; create() hands out one shared
 * instance, built when the nested holder class is first initialized.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

public final class RankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
