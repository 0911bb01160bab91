/*
 * Dagger module that binds the SharedPreferences interface to one app-wide SharedPreferencesImpl
 * built from the Application.
 */
package kr.co.eldario.di

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.data.local.SharedPreferencesImpl

@Module
internal object LocalDataModule {

    @Singleton
    @Provides
    fun provideSharePreference(application: Application): SharedPreferences {
        return SharedPreferencesImpl(application)
    }
}
