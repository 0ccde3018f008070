/*
 * Turns a saved user address into an entry for the picker: a one-line text to show and the
 * DeliveryAddress that picking the entry puts into the form. mapToUiModel formats street and house
 * number through the AddressFormatter with the country's ISO code and reuses that string in both
 * outputs.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper

import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserAddressUiMapper @Inject constructor(private val addressFormatter: AddressFormatter) {

    /** A saved address as the picker lists it, and the form values it fills in. */
    fun mapToUiModel(address: UserAddress, country: Country): UserAddressUiModel {
        // A null result from the formatter becomes an empty street instead of a failure.
        val street = addressFormatter(address.streetName, address.houseNumber, null, null, country.isoCode).orEmpty()
        // The display line joins the street and "postcode city" with a comma and drops blank
        // parts. For example, an empty street with postcode 1234 AB and city Utrecht gives just
        // "1234 AB Utrecht".
        return UserAddressUiModel(
            userAddressId = address.id,
            formattedAddress = listOfNotNull(street, listOfNotNull(address.postcode, address.city).joinToString(" "))
                .filter { it.isNotBlank() }.joinToString(", "),
            deliveryAddress = DeliveryAddress(
                userAddressId = address.id,
                streetAndHouseNumber = StreetAndHouseNumber(street),
                postcode = address.postcode?.let { Postcode(it) },
                city = City(address.city),
                companyName = address.companyName
            )
        )
    }
}
