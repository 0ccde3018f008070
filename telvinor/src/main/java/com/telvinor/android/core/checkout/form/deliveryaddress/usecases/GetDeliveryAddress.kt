/*
 * Reads the delivery address saved for the selected location and the current country, and returns
 * it in domain form through DeliveryAddressMapper.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The address stored for the selected delivery area.
class GetDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : NoParamsResultUseCase<DeliveryAddress>() {

    override suspend fun execute(): Result<DeliveryAddress> {
        // Without a selected location there is no area id to look up, so the result is an error
        // rather than an empty address.
        val location = selectedLocationRepository.selectedLocation ?: return Result.Error("no location selected")
        // The lookup key is the area id plus the country ISO code, the same pair
        // SaveDeliveryAddress writes with. A null from the repository becomes an error here,
        // whereas the validation use cases go on and validate null.
        return deliveryAddressRepository.getAddress(location.deliveryAreaId, countryRepository.getCountry().isoCode)
            ?.let { Result.Success(deliveryAddressMapper.toDomainModel(it)) }
            ?: Result.Error("no delivery address")
    }
}
