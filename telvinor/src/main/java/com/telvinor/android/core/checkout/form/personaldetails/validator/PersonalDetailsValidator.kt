/*
 * Runs the name, e-mail and phone validators over a PersonalDetails model and collects their
 * results in one list.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class PersonalDetailsValidator @Inject constructor(
    private val fullNameValidator: FullNameValidator,
    private val emailAddressValidator: EmailAddressValidator,
    private val phoneNumberValidator: PhoneNumberValidator
) {

    /**
     * The list always has three entries in a fixed order, and VALID results are included. To
     * decide validity, a caller must inspect each entry rather than check whether the list is
     * empty.
     */
    fun validate(personalDetails: PersonalDetails): List<PersonalDetailsValidation> = listOf(
        fullNameValidator.validate(personalDetails.fullName.text),
        emailAddressValidator.validate(personalDetails.emailAddress.text),
        phoneNumberValidator.validate(personalDetails.phoneNumber.text)
    )
}
