/*
 * Collects the street, postcode and city checks of a delivery address into one list.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class DeliveryAddressValidator @Inject constructor(
    private val streetAndHouseNumberValidator: StreetAndHouseNumberValidator,
    private val postcodeValidator: PostcodeValidator,
    private val cityValidator: CityValidator
) {

    /**
     * All three checks always run and give entries in street, postcode, city order, each of its
     * own enum type; a missing postcode passes null, which counts as blank.
     */
    fun validate(deliveryAddress: DeliveryAddress, country: Country): List<DeliveryAddressValidation> = listOf(
        streetAndHouseNumberValidator.validate(deliveryAddress.streetAndHouseNumber.text),
        postcodeValidator.validate(deliveryAddress.postcode?.text, country),
        cityValidator.validate(deliveryAddress.city.text)
    )
}
