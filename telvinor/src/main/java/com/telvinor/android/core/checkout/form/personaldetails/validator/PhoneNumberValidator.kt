/*
 * Checks the phone field only for content: null or blank is ERROR_EMPTY, and any other text,
 * digits or not, is VALID.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class PhoneNumberValidator @Inject constructor() {

    enum class Validation : PersonalDetailsValidation { VALID, ERROR_EMPTY }

    fun validate(phoneNumber: String?): Validation =
        if (phoneNumber.isNullOrBlank()) Validation.ERROR_EMPTY else Validation.VALID
}
