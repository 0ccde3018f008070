/*
 * Checks a postcode against the current country's rules using PostcodeValidator. invoke is the
 * synchronous path for typed input and reads a nullable country. With no country it gives
 * ERROR_EMPTY for "   " and VALID for "1011 AB". execute loads the country and validates either
 * the postcode it is given or the saved one.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Validates the given postcode for the current country; without one, the stored address's postcode.
class IsValidPostcode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val validator: PostcodeValidator
) : ResultUseCase<IsValidPostcode.Parameters, PostcodeValidator.Validation>() {

    /**
     * A null postcode means "use the saved address's postcode". An empty string is not null, so it
     * is validated as typed rather than replaced.
     */
    data class Parameters(val postcode: String?)

    // Before the country is known only emptiness can be checked.
    @Suppress("DEPRECATION")
    operator fun invoke(postcode: String?): PostcodeValidator.Validation = countryRepository.country
        ?.let { validator.validate(postcode, it) }
        ?: if (postcode.isNullOrBlank()) PostcodeValidator.Validation.ERROR_EMPTY else PostcodeValidator.Validation.VALID

    override suspend fun execute(params: Parameters): Result<PostcodeValidator.Validation> {
        // The country is loaded even when a postcode is supplied, because the validator needs it
        // in both cases.
        val country = countryRepository.getCountry()
        // If no location is selected or no address is saved, postcode stays null, and null is what
        // gets validated.
        val postcode = params.postcode ?: selectedLocationRepository.selectedLocation?.let {
            deliveryAddressRepository.getAddress(it.deliveryAreaId, country.isoCode)?.postcode
        }
        // There is no error path: every run ends in a success that carries the validator's result.
        return Result.Success(validator.validate(postcode, country))
    }
}
