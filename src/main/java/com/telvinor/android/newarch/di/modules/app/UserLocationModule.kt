/*
 * Provides one UserLocationProvider per AppComponent, built from the Context that
 * ApplicationModule binds.
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import com.telvinor.android.repositories.userlocation.UserLocationProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserLocationModule{

    @Provides
    @Singleton
    fun provideUserLocationProvider(context: Context): UserLocationProvider {
        return UserLocationProvider(context)
    }
}
