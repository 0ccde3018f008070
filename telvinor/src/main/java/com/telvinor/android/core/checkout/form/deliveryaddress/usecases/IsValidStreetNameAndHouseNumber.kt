/*
 * Runs StreetAndHouseNumberValidator on one of two inputs. invoke validates text passed to it
 * directly, while execute validates the street-and-number of the address saved for the selected
 * location and the current country.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the address stored for the selected area, or with invoke a value being typed.
class IsValidStreetNameAndHouseNumber @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val validator: StreetAndHouseNumberValidator
) : NoParamsResultUseCase<StreetAndHouseNumberValidator.Validation>() {

    /**
     * Synchronous path for typed input. It reads no repository and does not need a selected
     * location.
     */
    operator fun invoke(streetAndHouseNumber: String?): StreetAndHouseNumberValidator.Validation = validator.validate(streetAndHouseNumber)

    override suspend fun execute(): Result<StreetAndHouseNumberValidator.Validation> {
        // With no location selected, execute returns an error.
        val location = selectedLocationRepository.selectedLocation ?: return Result.Error("no location selected")
        val address = deliveryAddressRepository.getAddress(location.deliveryAreaId, countryRepository.getCountry().isoCode)
        // A missing saved address is validated as null rather than reported as an error, so the
        // outcome depends on how the validator treats null.
        return Result.Success(validator.validate(address?.streetAndHouseNumber))
    }
}
