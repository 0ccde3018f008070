/*
 * Room database with one table, favorite, reached through favoriteDao; name is its file name
 * constant.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FavoriteEntity::class], version = 1)
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

    companion object {
        const val name = "favorite_database"
    }
}
