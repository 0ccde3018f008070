package com.telvinor.android.repositories.location.model

import androidx.room.Entity

/**
 * An address the user searched for before, stored per country in the location history database.
 */
@Entity(tableName = "location_history", primaryKeys = ["formattedAddress", "isoCode"])
data class LocationHistoryNominatim(
    val formattedAddress: String,
    val isoCode: String,
    val latitude: Double?,
    val longitude: Double?
) : Nominatim() {
    var postcode: String? = null
    var street: String? = null
    var houseNumber: String? = null
    var city: String? = null
    var deliveryAreaId: String? = null
    var timestamp: Long = 0

    override val title: String
        get() = formattedAddress

    val countryIso: String
        get() = isoCode
}
