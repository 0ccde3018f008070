/*
 * Binds the app's on-device storage into the Dagger graph. It supplies three Room databases built
 * from the application context, an older cache database, a menucard source, and two DAOs read out
 * of the application database. The Room databases and both DAOs are singleton-scoped, so the DAOs
 * come from the one shared ApplicationDatabase.
 */
package com.telvinor.android.di.modules.app

import android.content.Context
import androidx.room.Room
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.menu.database.MenucardDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {
    /**
     * An instance method, so the graph needs a StorageModule object to call it; unscoped, so every
     * injection builds a new MenucardDataSource.
     */
    @Provides
    fun providesLegacyDatabase(context: Context) = MenucardDataSource(context)

    companion object {
        @Provides
        fun providesCacheDatabase(application: TakeawayApplication) = TakeawayDatabase.getInstance(application)

        // Builds from the application context so this singleton does not hold on to a
        // shorter-lived activity context; when a migration path is missing, Room drops and
        // recreates the tables.
        @Provides
        @Singleton
        fun providesApplicationDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, ApplicationDatabase::class.java, ApplicationDatabase.name)
                .fallbackToDestructiveMigration()
                // the checkout reads the saved delivery address and note on the main thread
                .allowMainThreadQueries()
                .build()

        @Provides
        @Singleton
        fun providesFavoriteDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, FavoriteDatabase::class.java, FavoriteDatabase.name)
                .fallbackToDestructiveMigration()
                // the menu's favourite button and the list's shortcuts read and write it on the main thread
                .allowMainThreadQueries()
                .build()

        // An upgrade from version 1 to 2 runs MIGRATION_1_2 and keeps the saved entries; any other
        // version jump with no migration falls back to dropping the data.
        @Provides
        @Singleton
        fun providesLocationHistoryDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, LocationHistoryDatabase::class.java, LocationHistoryDatabase.name)
                .addMigrations(LocationHistoryDatabase.MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()

        // Scoped like the database it reads from, so every consumer shares one OrderDataDao.
        @Provides
        @Singleton
        fun provideOrderDataDao(database: ApplicationDatabase) = database.orderDataDao()

        @Provides
        @Singleton
        fun providesDineInOrderDao(database: ApplicationDatabase) = database.dineInOrderDao()
    }
}
