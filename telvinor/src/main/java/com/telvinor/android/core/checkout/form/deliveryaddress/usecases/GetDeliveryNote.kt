/*
 * Loads the driver note saved for the selected location and the current country. Whenever a
 * location is selected, it wraps the result in a DeliveryNote and falls back to an empty note if
 * none is saved.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The note for the driver of the selected delivery area; the placeholder shows while it is empty.
class GetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : NoParamsResultUseCase<DeliveryNote>() {

    override suspend fun execute(): Result<DeliveryNote> {
        // With no location selected, there is no area id to look up, so the result is an error.
        val location = selectedLocationRepository.selectedLocation ?: return Result.Error("no location selected")
        val note = deliveryNoteRepository.getDeliveryNote(location.deliveryAreaId, countryRepository.getCountry().isoCode)
        // With no saved note, the result is empty text, persist false and the third flag true. A
        // saved note "Ring twice" with persist true gives that text, true and false. A saved empty
        // string also sets the third flag.
        return Result.Success(
            DeliveryNote(note?.deliveryNote.orEmpty(), note?.persist ?: false, note?.deliveryNote.isNullOrEmpty())
        )
    }
}
