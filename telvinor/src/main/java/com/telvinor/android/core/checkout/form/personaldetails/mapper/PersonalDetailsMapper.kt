/*
 * Converts personal details between the stored data model, whose fields are nullable, and the
 * domain model of text wrappers.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import javax.inject.Inject

class PersonalDetailsMapper @Inject constructor() {

    /**
     * Null fields become empty text, so a round trip through both methods turns a null phone
     * number into "" rather than restoring null.
     */
    fun mapToDomainModel(personalDetails: PersonalDetailsDataModel): PersonalDetails = PersonalDetails(
        FullName(personalDetails.fullName.orEmpty()),
        EmailAddress(personalDetails.emailAddress.orEmpty()),
        PhoneNumber(personalDetails.phoneNumber.orEmpty())
    )

    /**
     * Texts are copied over in the same order: name, e-mail address, phone number.
     */
    fun mapToDataModel(personalDetails: PersonalDetails): PersonalDetailsDataModel = PersonalDetailsDataModel(
        personalDetails.fullName.text,
        personalDetails.emailAddress.text,
        personalDetails.phoneNumber.text
    )
}
