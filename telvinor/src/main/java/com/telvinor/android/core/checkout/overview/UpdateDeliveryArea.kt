/*
 * Reads the address stored under the selected location's area, maps its postcode to an area id,
 * and on a different id replaces the location and re-saves the address with the new id.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Moves a postcode location to the delivery area of the postcode entered at checkout, and the
 * entered address with it.
 */
class UpdateDeliveryArea @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val countryRepository: CountryRepository
) {

    suspend fun execute(): CompletableResult {
        // Any other location type, or none, ends the call with nothing changed.
        val location = selectedLocationRepository.selectedLocation as? SelectedLocation.Postcode ?: return CompletableResult.Completed
        val country = countryRepository.getCountry()
        val address = deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode) ?: return CompletableResult.Completed
        // A null, blank or unmappable postcode also leaves everything as is.
        val areaId = address.postcode?.takeIf { it.isNotBlank() }?.let(country::postcodeToDeliveryAreaId) ?: return CompletableResult.Completed
        if (areaId != location.deliveryAreaId) {
            // For example, area A1 with an address whose postcode maps to B2 becomes a B2 location
            // that keeps its coordinates, description and place id and takes the address's
            // postcode.
            selectedLocationRepository.selectedLocation = SelectedLocation.Postcode(
                areaId, location.latitude, location.longitude, location.description, location.googlePlaceId, address.postcode
            )
            deliveryAddressRepository.setAddress(address.copy(deliveryAreaId = areaId))
        }
        return CompletableResult.Completed
    }
}
