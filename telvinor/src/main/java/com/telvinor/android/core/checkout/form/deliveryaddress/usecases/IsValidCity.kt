/*
 * Runs CityValidator on one of two inputs. invoke validates a value passed to it directly, while
 * execute validates the city of the address saved for the selected location and the current
 * country.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the address stored for the selected area, or with invoke a value being typed.
class IsValidCity @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val validator: CityValidator
) : NoParamsResultUseCase<CityValidator.Validation>() {

    /**
     * Synchronous path for live input. It reads no repository and needs no selected location, so
     * it works before any address has been saved.
     */
    operator fun invoke(city: String?): CityValidator.Validation = validator.validate(city)

    override suspend fun execute(): Result<CityValidator.Validation> {
        // Only a missing location produces an error result.
        val location = selectedLocationRepository.selectedLocation ?: return Result.Error("no location selected")
        val address = deliveryAddressRepository.getAddress(location.deliveryAreaId, countryRepository.getCountry().isoCode)
        // A missing saved address passes null to the validator instead of failing, so the outcome
        // in that case is whatever the validator returns for null.
        return Result.Success(validator.validate(address?.city))
    }
}
