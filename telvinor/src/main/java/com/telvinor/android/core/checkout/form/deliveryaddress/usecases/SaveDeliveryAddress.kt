package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Stores the delivery address for the selected area, when its postcode is valid for the country.
 * The current values are shared by every instance.
 */
class SaveDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val countryRepository: CountryRepository,
    private val postcodeValidator: PostcodeValidator,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : CompletableUseCase<DeliveryAddress>() {

    val currentStreetAndHouseNumber: LiveData<String> get() = streetAndHouseNumber
    val currentPostcode: LiveData<String> get() = postcode
    val currentCity: LiveData<String> get() = city

    override suspend fun execute(params: DeliveryAddress): CompletableResult {
        val location = selectedLocationRepository.selectedLocation
            ?: return CompletableResult.Error(IllegalStateException("no location selected"))
        val country = countryRepository.getCountry()
        if (postcodeValidator.validate(params.postcode?.text, country) != PostcodeValidator.Validation.VALID) {
            return CompletableResult.Error(IllegalArgumentException("invalid postcode"))
        }
        val address = params.copy(postcode = params.postcode?.let { Postcode(it.text.trim()) })
        deliveryAddressRepository.setAddress(
            deliveryAddressMapper.toDataModel(
                location.deliveryAreaId, address, country.isoCode, location.latitude, location.longitude
            )
        )
        checkoutFormModeRepository.set(country.isoCode, location.deliveryAreaId, CheckoutFormMode.SUMMARIZED)
        streetAndHouseNumber.postValue(address.streetAndHouseNumber.text)
        postcode.postValue(address.postcode?.text.orEmpty())
        city.postValue(address.city.text)
        return CompletableResult.Completed
    }

    private companion object {
        val streetAndHouseNumber = MutableLiveData<String>()
        val postcode = MutableLiveData<String>()
        val city = MutableLiveData<String>()
    }
}
