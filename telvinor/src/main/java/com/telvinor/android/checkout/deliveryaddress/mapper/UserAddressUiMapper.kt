package com.telvinor.android.checkout.deliveryaddress.mapper

import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.country.hasHouseNumberInFront
import com.telvinor.android.repositories.userinfo.models.AddressFormatter
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserAddressUiMapper @Inject constructor(private val addressFormatter: AddressFormatter) {

    fun mapToUiModel(address: UserAddress, country: Country): UserAddressUiModel {
        val numberInFront = hasHouseNumberInFront(country)
        val street = addressFormatter.format(numberInFront, address.streetName, address.houseNumber)
        return UserAddressUiModel(
            userAddressId = address.id,
            formattedAddress = listOfNotNull(street, address.postcode?.let { addressFormatter.formatPostcodeCity(it, address.city) } ?: address.city)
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
