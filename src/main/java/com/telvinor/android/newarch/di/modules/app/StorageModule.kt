/*
 * Supplies local databases: the cache database through its own getInstance factory, and the
 * location history database plus its DAO as singletons.
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import androidx.room.Room

import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {

    /**
     * This provider is unscoped, so getInstance runs on every injection. Whether callers share one
     * database depends on that factory.
     */
    @Provides
    fun provideCacheDatabase(context: Context) = TakeawayDatabase.getInstance(context)

    @Provides
    @Singleton
    fun providesLocationHistoryDatabase(context: Context): LocationHistoryDatabase {
        // Uses the application context so the singleton database does not keep a shorter-lived
        // Context alive. Any version change without a registered migration (anything other than 1
        // to 2) drops and recreates the tables, which loses the saved history.
        return Room.databaseBuilder(
            context.applicationContext,
            LocationHistoryDatabase::class.java, LocationHistoryDatabase.name
        )
            .addMigrations(LocationHistoryDatabase.MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesLocationHistoryDao(locationHistoryDatabase: LocationHistoryDatabase): LocationHistoryDao {
        return locationHistoryDatabase.locationHistoryDao()
    }
}
