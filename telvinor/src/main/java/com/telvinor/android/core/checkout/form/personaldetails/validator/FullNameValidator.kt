/*
 * Checks the full-name field only for content: null, empty or whitespace-only text is ERROR_EMPTY,
 * and anything else is VALID.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

class FullNameValidator @Inject constructor() {

    enum class Validation : PersonalDetailsValidation { VALID, ERROR_EMPTY }

    fun validate(fullName: String?): Validation =
        if (fullName.isNullOrBlank()) Validation.ERROR_EMPTY else Validation.VALID
}
