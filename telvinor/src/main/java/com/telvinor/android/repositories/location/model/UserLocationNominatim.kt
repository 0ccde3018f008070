package com.telvinor.android.repositories.location.model

import android.location.Location

/**
 * The device's current location; address stays null until it was reverse geocoded.
 */
data class UserLocationNominatim(@Transient val locationResult: Location?, val address: String? = null) : Nominatim() {
    override val title: String?
        get() = address
}
