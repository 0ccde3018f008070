/*
 * Turns the personal details domain model into the Zendesk chat's details, replacing each missing
 * name, email address or phone number with an empty string.
 */
package com.telvinor.android.domain.support.chat.mapper

import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import javax.inject.Inject

class ZendeskPersonalDetailsMapper @Inject constructor() {
    fun map(personalDetails: PersonalDetailsDomainModel) = ZendeskPersonalDetailsDomainModel(
        fullName = personalDetails.fullName.orEmpty(),
        emailAddress = personalDetails.emailAddress.orEmpty(),
        phoneNumber = personalDetails.phoneNumber.orEmpty()
    )
}
