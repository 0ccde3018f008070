package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

interface LocationHistoryRepository {

    /**
     * Stores the entry as the latest search; null when it could not be stored.
     */
    suspend fun add(nominatim: LocationHistoryNominatim): Long?

    /**
     * The latest searches of a country, newest first.
     */
    fun get(isoCode: String, maximumNumberOfItems: Int): LiveData<List<LocationHistoryNominatim>>
}
