/*
 * Checks an e-mail field and reports it as empty, badly formed or valid, as a personal-details
 * validation result.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class EmailAddressValidator @Inject constructor() {

    enum class Validation : PersonalDetailsValidation { VALID, ERROR_EMPTY, ERROR_INVALID_FORMAT }

    fun validate(emailAddress: String?): Validation = when {
        emailAddress.isNullOrBlank() -> Validation.ERROR_EMPTY
        !EMAIL.matches(emailAddress.trim()) -> Validation.ERROR_INVALID_FORMAT
        else -> Validation.VALID
    }

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    }
}
