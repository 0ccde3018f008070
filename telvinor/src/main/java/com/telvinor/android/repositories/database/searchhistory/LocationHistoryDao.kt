/*
 * Room access to the address history: insert stores an entry, replacing a row with the same key,
 * and get emits the newest entries for one country code as LiveData that refreshes.
 */
package com.telvinor.android.repositories.database.searchhistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

@Dao
interface LocationHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(nominatim: LocationHistoryNominatim): Long

    @Query("SELECT * FROM location_history WHERE isoCode = :isoCode ORDER BY timestamp DESC LIMIT :limit")
    fun get(isoCode: String, limit: Int): LiveData<List<LocationHistoryNominatim>>
}
