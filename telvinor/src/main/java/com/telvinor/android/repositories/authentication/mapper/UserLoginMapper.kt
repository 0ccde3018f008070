/*
 * Turns the web service's login result into a LoginResponse.Data holding the domain User, the
 * given message and the emergency message. The social type comes from the caller, not from the
 * result.
 */
package com.telvinor.android.repositories.authentication.mapper

import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserLoginMapper @Inject constructor() {

    /**
     * A user is logged in only when a non-empty token came back, and that token fills both
     * credentials and token.
     */
    fun mapToUserData(
        message: String?,
        result: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage?
    ) = LoginResponse.Data(
        User(
            isLoggedIn = !result.token.isNullOrEmpty(),
            email = result.email,
            userName = result.userName,
            displayName = result.displayName,
            credentials = result.token,
            token = result.token,
            socialType = socialType,
            addresses = result.addresses.map {
                // Each legacy address is copied field by field, with street going to streetName.
                UserAddress(id = it.id, streetName = it.street, houseNumber = it.houseNumber, postcode = it.postcode, city = it.city, companyName = it.companyName)
            },
            oldOrdersMaxCount = result.oldOrdersMaxCount
        ),
        message,
        emergencyMessage
    )
}
