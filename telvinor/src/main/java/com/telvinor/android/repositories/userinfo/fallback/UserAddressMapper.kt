/*
 * Copies each field of a parsed address into the UserAddress model one to one, with street
 * becoming streetName; it holds no state.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserAddressMapper @Inject constructor() {

    /**
     * Optional fields that are null stay null, and empty strings are not turned into null.
     */
    fun mapToDomain(address: UserInfoResult.Address) = UserAddress(
        id = address.id,
        streetName = address.street,
        houseNumber = address.houseNumber,
        postcode = address.postcode,
        city = address.city,
        deliveryAreaId = address.deliveryAreaId,
        deliveryAreaName = address.deliveryAreaName,
        phoneNumber = address.phoneNumber,
        companyName = address.companyName,
        extraInfo = address.extraInfo
    )
}
