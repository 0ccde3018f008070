/*
 * Checks only that a city text is present.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import javax.inject.Inject

class CityValidator @Inject constructor() {

    enum class Validation : DeliveryAddressValidation { VALID, ERROR_EMPTY }

    /**
     * Null, "" and "   " give ERROR_EMPTY; any text with a non-space character, such as "x", is
     * VALID.
     */
    fun validate(city: String?): Validation =
        if (city.isNullOrBlank()) Validation.ERROR_EMPTY else Validation.VALID
}
