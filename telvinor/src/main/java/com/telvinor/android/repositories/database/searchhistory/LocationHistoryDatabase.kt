/*
 * Declares the Room database for the address history at schema version 2, builds one shared
 * instance on first use, and registers the upgrade from version 1.
 */
package com.telvinor.android.repositories.database.searchhistory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

/**
 * The addresses searched before. Version 2 added the delivery area of each entry.
 */
@Database(entities = [LocationHistoryNominatim::class], version = 2)
abstract class LocationHistoryDatabase : RoomDatabase() {

    abstract fun locationHistoryDao(): LocationHistoryDao

    companion object {
        const val name = "location_history_database"

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) =
                db.execSQL("ALTER TABLE `location_history` ADD COLUMN `deliveryAreaId` TEXT")
        }

        @Volatile
        private var instance: LocationHistoryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LocationHistoryDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, LocationHistoryDatabase::class.java, name)
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
