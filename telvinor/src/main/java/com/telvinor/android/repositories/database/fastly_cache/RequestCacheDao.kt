/*
 * Room access to the fastly_cache table, keyed by URL: look up one row, insert or replace one, and
 * delete one.
 */
package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RequestCacheDao {
    /**
     * SQL IS compares like = but also treats two NULLs as equal.
     */
    @Query("SELECT * FROM fastly_cache WHERE url IS :url")
    fun query(url: String): RequestCache?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(requestCache: RequestCache?)

    @Delete
    fun delete(requestCache: RequestCache?)
}
