/*
 * Room access to the favorite table: the favorites of one country newest first, a count by id (0
 * or 1, since id is the key), a replacing insert and a delete by id.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite WHERE country = :country ORDER BY dateAdded DESC")
    fun getAll(country: String): List<FavoriteEntity>

    @Query("SELECT COUNT(*) FROM favorite WHERE id = :id")
    fun count(id: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: FavoriteEntity)

    @Query("DELETE FROM favorite WHERE id = :id")
    fun delete(id: String)
}
