package com.telvinor.android.requests.converters

import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.requests.result.XMLUserLoginRequestAddressResult

/**
 * A saved address of the login answer as the app's address model; the extra address lines
 * (entrance, floor, door ...) become its extra info.
 */
class XMLUserLoginRequestAddressConverter {
    fun convertToUserAddress(address: XMLUserLoginRequestAddressResult) = UserAddress(
        id = address.addressId,
        streetName = address.street,
        houseNumber = address.houseNumber,
        postcode = address.postcode,
        city = address.city,
        deliveryAreaId = address.deliveryAreaId,
        deliveryAreaName = address.deliveryAreaName,
        phoneNumber = address.phoneNumber,
        companyName = address.companyName,
        extraInfo = listOfNotNull(address.apartmentName, address.entrance, address.stock, address.floor, address.door,
            address.flatNumber, address.intercom, address.accessCode).joinToString(", ").ifEmpty { null }
    )
}
