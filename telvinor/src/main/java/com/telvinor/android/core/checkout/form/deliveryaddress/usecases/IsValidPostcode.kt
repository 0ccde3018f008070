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

    data class Parameters(val postcode: String?)

    @Suppress("DEPRECATION")
    operator fun invoke(postcode: String?): PostcodeValidator.Validation =
        validator.validate(postcode, countryRepository.country)

    override suspend fun execute(params: Parameters): Result<PostcodeValidator.Validation> {
        val country = countryRepository.getCountry()
        val postcode = params.postcode ?: selectedLocationRepository.selectedLocation?.let {
            deliveryAddressRepository.getAddress(it.deliveryAreaId, country.isoCode)?.postcode
        }
        return Result.Success(validator.validate(postcode, country))
    }
}
