/*
 * Keeps the history of searched locations in LocationHistoryDatabase through its DAO. Inserts run
 * on the IO dispatcher, and a failed insert is logged and becomes null. Reads go straight to the
 * DAO.
 */
package com.telvinor.android.repositories.locationhistory

import android.database.SQLException
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationHistoryRepositoryImpl @Inject constructor(private val database: LocationHistoryDatabase) : LocationHistoryRepository {

    /**
     * Runs on Dispatchers.IO so the blocking insert stays off the caller's thread; the value
     * returned is whatever the DAO's insert returns.
     */
    override suspend fun add(nominatim: LocationHistoryNominatim): Long? = withContext(Dispatchers.IO) {
        try {
            // apply stamps the current time on the caller's own entry before it is inserted, so
            // the stored row carries the moment of this search.
            database.locationHistoryDao().insert(nominatim.apply { timestamp = System.currentTimeMillis() })
        } catch (e: SQLException) {
            // Only SQLException is caught; it is logged and gives null, and any other exception
            // reaches the caller.
            TakeawayLog.log(e)
            null
        }
    }

    override fun get(isoCode: String, maximumNumberOfItems: Int) = database.locationHistoryDao().get(isoCode, maximumNumberOfItems)
}
