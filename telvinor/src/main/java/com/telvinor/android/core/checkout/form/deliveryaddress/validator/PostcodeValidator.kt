package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class PostcodeValidator @Inject constructor() {

    enum class Validation : DeliveryAddressValidation { VALID, ERROR_EMPTY, ERROR_INVALID_FORMAT }

    // The country's lenient pattern accepts the spellings users type; a country whose pattern
    // matches the empty text needs no postcode.
    fun validate(postcode: String?, country: Country): Validation = when {
        postcode.isNullOrBlank() ->
            if (country.lenientPostcodeRegex.matches("")) Validation.VALID else Validation.ERROR_EMPTY
        !country.lenientPostcodeRegex.matches(postcode.trim()) -> Validation.ERROR_INVALID_FORMAT
        else -> Validation.VALID
    }
}
