/*
 * Checks that a street line is present and contains a house number.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class StreetAndHouseNumberValidator @Inject constructor() {

    enum class Validation : DeliveryAddressValidation { VALID, ERROR_EMPTY, ERROR_NO_HOUSENUMBER }

    // A street without any digit has no house number.
    fun validate(streetAndHouseNumber: String?): Validation = when {
        // Tested first, so "   " gives ERROR_EMPTY rather than ERROR_NO_HOUSENUMBER.
        streetAndHouseNumber.isNullOrBlank() -> Validation.ERROR_EMPTY
        // "Main Street" fails here, while "Main Street 5" or a lone "5" is VALID.
        streetAndHouseNumber.none { it.isDigit() } -> Validation.ERROR_NO_HOUSENUMBER
        else -> Validation.VALID
    }
}
