/*
 * Copies each legacy address into a UserAddress in list order, leaving out its postcode.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.addresses.model.UserAddress

object UserAddressConverter {

    fun convert(userInfo: UserInfoLegacy) = userInfo.addresses.map {
        UserAddress(it.id, it.street, it.houseNumber, it.city, it.latitude, it.longitude, it.companyName)
    }
}
