/*
 * Saves a delivery address for the selected location and the current country, and mirrors its
 * street, postcode and city into LiveData. execute trims the postcode and converts the address
 * with DeliveryAddressMapper, adding the location's coordinates. It hands the result to the
 * repository and only then posts the three values.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Stores the delivery address for the selected area as typed, so the checks and the order see the
 * user's last edit. The current values are those this instance saved (the checkout's view model
 * both saves and observes them).
 */
class SaveDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : CompletableUseCase<DeliveryAddress>() {

    /**
     * The mutable holders are private so only execute can change them; the public properties
     * expose them read-only.
     */
    private val streetAndHouseNumber = MutableLiveData<String>()
    private val postcode = MutableLiveData<String>()
    private val city = MutableLiveData<String>()

    val currentStreetAndHouseNumber: LiveData<String> get() = streetAndHouseNumber
    val currentPostcode: LiveData<String> get() = postcode
    val currentCity: LiveData<String> get() = city

    override suspend fun execute(params: DeliveryAddress): CompletableResult {
        // With no location selected, nothing is stored and nothing is posted.
        val location = selectedLocationRepository.selectedLocation
            ?: return CompletableResult.Error(IllegalStateException("no location selected"))
        val country = countryRepository.getCountry()
        // Only the postcode is trimmed, so " 1011 AB " is saved and shown as "1011 AB"; street and
        // city are kept exactly as given.
        val address = params.copy(postcode = params.postcode?.let { Postcode(it.text.trim()) })
        // The posts below come after this call, so if setAddress throws, execute exits and the
        // LiveData keep their previous values.
        deliveryAddressRepository.setAddress(
            deliveryAddressMapper.toDataModel(
                location.deliveryAreaId, address, country.isoCode, location.latitude, location.longitude
            )
        )
        // postValue hands the update to the main thread, so observers see it asynchronously. If
        // several saves post before it runs, observers receive only the last value.
        streetAndHouseNumber.postValue(address.streetAndHouseNumber.text)
        // A missing postcode is posted as an empty string, so observers get empty text rather than
        // null.
        postcode.postValue(address.postcode?.text.orEmpty())
        city.postValue(address.city.text)
        return CompletableResult.Completed
    }
}
