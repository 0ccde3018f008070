package com.telvinor.android.repository.deliveryarea

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.SelectedLocation

/**
 * Which restaurant's delivery details to load, for which location; country is the ISO code.
 */
data class DeliveryDetailsParameters(
    val country: String,
    val language: Language,
    val restaurantId: String,
    val selectedLocation: SelectedLocation
) {
    val countryIso: String
        get() = country

    companion object {
        operator fun invoke(country: String, language: Language, restaurantId: String, location: SelectedLocation) =
            DeliveryDetailsParameters(country, language, restaurantId, selectedLocation = location)
    }
}
