/*
 * Dagger module supplying remote config: the shared FirebaseRemoteConfig instance and a singleton
 * data provider wrapped around it.
 */
package com.telvinor.android.di.modules.app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetworkModule {
    companion object {
        @Provides
        @Singleton
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        /**
         * Takes the config from the provider above rather than calling getInstance itself.
         */
        @Provides
        @Singleton
        fun provideFirebaseRemoteConfigDataProvider(remoteConfig: FirebaseRemoteConfig) = FirebaseRemoteConfigDataProvider(remoteConfig)
    }
}
