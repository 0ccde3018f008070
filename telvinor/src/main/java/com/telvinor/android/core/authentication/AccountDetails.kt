/*
 * All steps need a logged-in user with a token. The account is fetched, its contact fields are
 * merged into the stored personal details, and then its addresses are walked. An address with a
 * delivery area id is saved only when that area and country have no stored address yet. The area's
 * checkout form mode entry is removed in either case.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters

/**
 * After a login: the account's name, e-mail and phone become the checkout details, its saved
 * addresses fill the delivery areas that have none yet, and those areas' checkout forms are
 * prefilled again.
 */
internal suspend fun saveAccountDetails(
    user: User,
    country: Country,
    userInfoRepository: UserInfoRepository,
    personalDetailsRepository: PersonalDetailsRepository,
    deliveryAddressRepository: DeliveryAddressRepository,
    deliveryAddressMapper: DeliveryAddressMapper,
    checkoutFormModeRepository: CheckoutFormModeRepository
) {
    // Both a token and the logged-in flag are needed; otherwise nothing changes.
    val token = user.token?.takeIf { user.isLoggedIn } ?: return
    // A failed account request also ends quietly with no changes.
    val info = userInfoRepository.get(UserInfoParameters(user.usernameOrEmail, token, country)).successBody ?: return
    val details = personalDetailsRepository.getPersonalDetails()
    // Empty account values never overwrite stored ones. A first name "" and last name "" trim to
    // "", so the old full name stays, while "Ana" and "" give "Ana".
    personalDetailsRepository.setPersonalDetails(
        details.copy(
            fullName = "${info.firstName} ${info.lastName}".trim().ifEmpty { details.fullName },
            emailAddress = info.email.ifEmpty { details.emailAddress },
            phoneNumber = info.phoneNumber.ifEmpty { details.phoneNumber }
        )
    )
    // Addresses without a delivery area id are skipped, and their form mode removal with them.
    info.addresses.forEach { address ->
        val deliveryAreaId = address.deliveryAreaId ?: return@forEach
        if (deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode) == null) {
            // Street and house number are joined with a space, dropping nulls, so "Main St" with
            // no number stays "Main St"; a null postcode stays null.
            deliveryAddressRepository.setAddress(
                deliveryAddressMapper.toDataModel(
                    deliveryAreaId,
                    DeliveryAddress(
                        userAddressId = address.id,
                        streetAndHouseNumber = StreetAndHouseNumber(listOfNotNull(address.streetName, address.houseNumber).joinToString(" ").trim()),
                        postcode = address.postcode?.let(::Postcode),
                        city = City(address.city),
                        companyName = address.companyName
                    ),
                    country.isoCode
                )
            )
        }
        checkoutFormModeRepository.remove(country.isoCode, deliveryAreaId)
    }
}
