/*
 * Dagger module providing AnalyticsViewLogUseCase with no dependencies and no scope, so each
 * injection gets a new instance.
 */
package kr.co.eldario.di

import dagger.Module
import dagger.Provides
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase

@Module
internal object UseCaseModule {

    @Provides
    fun provideAnalyticsViewLogUseCase(): AnalyticsViewLogUseCase {
        return AnalyticsViewLogUseCase()
    }
}
