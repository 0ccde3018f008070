/*
 * Stores a delivery note for the currently selected location's delivery area and the configured
 * country, and fails when no location is selected.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : CompletableUseCase<SetDeliveryNote.Parameters>() {

    // persist keeps the note for the next order to this area.
    data class Parameters(val note: String, val persist: Boolean)

    override suspend fun execute(params: Parameters): CompletableResult {
        /**
         * A missing location returns an error before the country is looked up or anything is
         * stored.
         */
        val location = selectedLocationRepository.selectedLocation
            ?: return CompletableResult.Error(IllegalStateException("no location selected"))
        /**
         * The note goes through unchanged, empty text included, keyed by area and country ISO
         * code; an exception thrown here is not caught and leaves this method.
         */
        deliveryNoteRepository.setDeliveryNote(
            location.deliveryAreaId, countryRepository.getCountry().isoCode, params.note, params.persist
        )
        return CompletableResult.Completed
    }
}
