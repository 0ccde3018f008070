/*
 * Writes Nominatim location-history entries to a LocationHistoryRepository from coroutines
 * launched on this object's own scope, so callers return before any write finishes. Null entries
 * are dropped first. The list overload logs each add result, while the single-entry overload does
 * not.
 */
package com.telvinor.android

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helper to save Nominatim data in background
 */
object NominatimHistoryTools : CoroutineScope {

    /**
     * Each read builds a new CoroutineContextProvider and takes its io context, so every launch
     * below runs in that context.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider().io

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        list: List<LocationHistoryNominatim?>
    ): List<LocationHistoryNominatim> {
        val validList = list.filterNotNull()
        validList.forEach { nominatim: LocationHistoryNominatim ->
            launch {
                val added = locationHistoryRepository.add(nominatim)
                // A null return from add is logged as a failed write, and any other result counts
                // as added.
                val message = if (added != null) {
                    "Nominatim added: $nominatim"
                } else {
                    "Nominatim adding failed: $nominatim"
                }
                TakeawayLog.log(message)
            }
        }
        // Returns the filtered list at once, while the launched writes may still be running.
        return validList
    }

    @JvmStatic
    fun writeNominatimHistory(
        locationHistoryRepository: LocationHistoryRepository,
        nom: LocationHistoryNominatim?
    ) {
        nom?.let {
            launch {
                locationHistoryRepository.add(it)
            }
        }
    }

    @JvmStatic
    fun nonNull(list: List<LocationHistoryNominatim?>): List<LocationHistoryNominatim> {
        return list.filterNotNull()
    }
}
