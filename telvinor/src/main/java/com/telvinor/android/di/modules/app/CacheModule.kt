/*
 * Dagger module giving the singleton scope one shared ServerTime, built with its no-argument
 * constructor.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.time.ServerTime

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideServerTime(): ServerTime {
        return ServerTime()
    }
}
