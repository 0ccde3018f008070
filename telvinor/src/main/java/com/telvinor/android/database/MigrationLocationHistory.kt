/*
 * Moves up to five legacy location-history entries out of indexed shared-preference keys and into
 * the [LocationHistoryRepository], on the IO dispatcher. Each slot's seven values are read into a
 * [NominatimResult]. The country name is mapped to an ISO code, and the result is rebuilt as a
 * [LocationHistoryNominatim] with a fresh timestamp. A slot's keys are deleted when its data is
 * incomplete or when the repository returns a non-null result. Slots whose country has no match
 * are kept, so a later run reads them again.
 */
package com.telvinor.android.database

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.deprecateddata.NominatimResult
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This migration component is responsible for moving
 * [LocationHistoryNominatim] collection to the local database collections.
 * It fetches each entry from the shared preferences then it tries to save them
 * through the [LocationHistoryRepository].
 * */
class MigrationLocationHistory @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val repository: LocationHistoryRepository
) : CoroutineScope {

    /**
     * Returns at once without waiting, since the work runs in a coroutine launched on the context
     * defined below.
     */
    fun startMigration() {
        launch {
            migrateLocationHistoryNominatimToRoom()
        }
    }

    /**
     * Acting as its own scope means every launch from this class runs on the IO dispatcher
     * supplied by the provider.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    /**
     * [LocationHistoryNominatim] Collection part.(Up to 5 items)
     * Max count of this collection was 5 items.
     * So we try to fetch each item from the shared preferences, insert it through the
     * [LocationHistoryRepository] & remove them from the shared preferences
     * */
    internal suspend fun migrateLocationHistoryNominatimToRoom() {
        // The range is inclusive, so this covers five slots, 0 to 4, and the slot number is
        // appended to every key name.
        for (i in 0..4) {
            val oldNominatimResult = NominatimResult().apply {
                this.country = SharedPreferenceProvider.getUserData("Nom_country_$i", "")
                this.postalcode = SharedPreferenceProvider.getUserData("Nom_postcode_$i", "")
                this.formattedAddress = SharedPreferenceProvider.getUserData("Nom_address_$i", "")
                this.street = SharedPreferenceProvider.getUserData("Nom_street_$i", "")
                this.housenumber = SharedPreferenceProvider.getUserData("Nom_number_$i", "")
                this.latitude = SharedPreferenceProvider.getUserData("Nom_lat_$i", 0.0) as Double
                this.longitude = SharedPreferenceProvider.getUserData("Nom_lng_$i", 0.0) as Double
                this.type = "postalcode"
            }

            // Missing keys come back as the empty default. An unused slot therefore lands here: it
            // is logged, its absent keys are removed, and the loop moves on.
            if (oldNominatimResult.country.isNullOrEmpty() || oldNominatimResult.formattedAddress.isNullOrEmpty()) {
                TakeawayLog.log("Migration failed: ${oldNominatimResult.country}, ${oldNominatimResult.postalcode}, ${oldNominatimResult.street}, ${oldNominatimResult.housenumber}, ${oldNominatimResult.formattedAddress}, ${oldNominatimResult.latitude}, ${oldNominatimResult.longitude}")
                removeNominatimResultFromSharedPreference(i)
                continue
            }
            // This is a reverse lookup that matches on the map's values. For example, a stored
            // country name equal to some entry's value yields that entry's key as the ISO code.
            // Only the first match counts, and the comparison is exact and case-sensitive.
            val isoCode = Country.COUNTRIES_MAP.entries.firstOrNull {
                it.value == oldNominatimResult.country
            }?.key
            // Unlike incomplete entries, this slot's keys are not removed, so the entry stays in
            // the shared preferences.
            if (isoCode == null) {
                TakeawayLog.log("Migration skipped, unknown country: ${oldNominatimResult.country}")
                continue
            }
            val addressNominatim = createAddressHistoryNominatim(
                isoCode,
                oldNominatimResult.postalcode,
                oldNominatimResult.street,
                oldNominatimResult.housenumber,
                oldNominatimResult.formattedAddress,
                oldNominatimResult.latitude,
                oldNominatimResult.longitude
            )
            // Only entries that were actually stored are removed from the shared preferences
            repository.add(addressNominatim)?.let {
                TakeawayLog.log("Migrated: ${oldNominatimResult.country}, ${oldNominatimResult.postalcode}, ${oldNominatimResult.street}, ${oldNominatimResult.housenumber}, ${oldNominatimResult.formattedAddress}, ${oldNominatimResult.latitude}, ${oldNominatimResult.longitude}")
                removeNominatimResultFromSharedPreference(i)
            }
        }
    }

    /**
     * Simple function to remove a certain [LocationHistoryNominatim] from shared preferences.
     * */
    private fun removeNominatimResultFromSharedPreference(key: Int) {
        // These must be the same seven key names the loop reads, or leftover values would reappear
        // in that slot on the next run.
        SharedPreferenceProvider.removeUserData("Nom_country_$key")
        SharedPreferenceProvider.removeUserData("Nom_postcode_$key")
        SharedPreferenceProvider.removeUserData("Nom_address_$key")
        SharedPreferenceProvider.removeUserData("Nom_street_$key")
        SharedPreferenceProvider.removeUserData("Nom_number_$key")
        SharedPreferenceProvider.removeUserData("Nom_lat_$key")
        SharedPreferenceProvider.removeUserData("Nom_lng_$key")
    }

    private fun createAddressHistoryNominatim(
        isoCode: String,
        postcode: String,
        street: String,
        houseNumber: String,
        formattedAddress: String,
        latitude: Double,
        longitude: Double
    ): LocationHistoryNominatim {
        // The constructor takes only the address, ISO code and coordinates. The remaining fields
        // are assigned afterwards.
        return LocationHistoryNominatim(
            formattedAddress = formattedAddress,
            isoCode = isoCode,
            latitude = latitude,
            longitude = longitude,
        ).apply {
            this.postcode = postcode
            this.street = street
            this.houseNumber = houseNumber
            // This is the time of migration, not when the entry was first saved. Entries migrated
            // in one run get nearly equal timestamps, with slot 0 the earliest.
            this.timestamp = Calendar.getInstance().timeInMillis
        }
    }
}
