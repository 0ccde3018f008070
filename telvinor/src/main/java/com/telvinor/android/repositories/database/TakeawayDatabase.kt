/*
 * Declares the Room database for the request cache alone and hands out one instance per process
 * through getInstance.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telvinor.android.repositories.database.fastly_cache.RequestCache
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao

/**
 * The cache of the CDN answers (countries and configuration).
 */
@Database(entities = [RequestCache::class], version = 1)
abstract class TakeawayDatabase : RoomDatabase() {

    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        private const val NAME = "takeaway_cache"

        /**
         * Volatile so the unlocked read in getInstance sees a fully built database.
         */
        @Volatile
        private var instance: TakeawayDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): TakeawayDatabase = instance ?: synchronized(this) {
            // The second check under the lock lets only the first caller build. The application
            // context keeps no Activity alive, and a version change wipes the cache instead of
            // needing a migration.
            instance ?: Room.databaseBuilder(context.applicationContext, TakeawayDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
