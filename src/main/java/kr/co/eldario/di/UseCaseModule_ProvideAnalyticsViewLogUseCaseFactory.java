/*
 * Supplies AnalyticsViewLogUseCase from UseCaseModule.INSTANCE. The module method takes no inputs,
 * so the factory holds no state and one shared factory serves every caller.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;

public final class UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory implements Factory<AnalyticsViewLogUseCase> {
  @Override
  public AnalyticsViewLogUseCase get() {
    return provideAnalyticsViewLogUseCase();
  }

  public static UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory create() {
    // Returns the same factory object on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsViewLogUseCase provideAnalyticsViewLogUseCase() {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAnalyticsViewLogUseCase());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
   * shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory INSTANCE = new UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory();
  }
}
