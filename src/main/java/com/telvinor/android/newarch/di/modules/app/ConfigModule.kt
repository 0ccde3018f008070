/*
 * Provides the configuration classes as app-wide singletons. A remote source built on
 * FastlyRequestHelper feeds CountriesRepository, which also uses the cache database and the shared
 * TakeawayConfiguration.
 */
package com.telvinor.android.newarch.di.modules.app

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.language.LanguageRepository
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ConfigModule{

    /**
     * The TakeawayConfiguration here is the instance that ApplicationModule has already stamped
     * with the web service URL.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(dataSource: ConfigRemoteDataSource, database: TakeawayDatabase, configuration: TakeawayConfiguration
    ): CountriesRepository {
        return CountriesRepository(dataSource, database, configuration)
    }

    @Provides
    @Singleton
    fun provideRemoteDataSource(requestHelper: FastlyRequestHelper): ConfigRemoteDataSource {
        return ConfigRemoteDataSource(requestHelper)
    }

    @Provides
    @Singleton
    fun provideLanguageRepository(): LanguageRepository{
        return LanguageRepository()
    }
}
