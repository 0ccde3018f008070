/*
 * Turns a checkout form validation result into the message shown under the matching field, looking
 * each text up by a three-part key through TextProviderImpl. invoke wraps map and turns its null
 * into an empty string, so callers that need a non-null String use invoke while map keeps "no
 * message" as null.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation

import javax.inject.Inject

/**
 * Holds no state; the injected constructor only lets dependency injection supply it.
 */
class ValidationErrorUiMapper @Inject constructor() {
    /** The text under the field named by [field] (a CheckoutOverviewViewModel.VALIDATION_ key); empty without an error. */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(field: String, validation: CheckoutFormValidation): String = map(validation).orEmpty()

    /**
     * Returns null for every VALID value and for any result not listed below, through the else
     * branch, so null means "no message" and not always "valid". The subject is the shared
     * CheckoutFormValidation type, so each branch matches by equality against one validator's
     * Validation value.
     */
    fun map(validation: CheckoutFormValidation): String? {
        // name is FullNameValidator.Validation.VALID under another name, so its branch behaves
        // like the other VALID branches.
        val name = FullNameValidator.Validation.VALID
        return when (validation) {
            name -> null
            FullNameValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "personal_details", "error_name_empty")

            EmailAddressValidator.Validation.VALID -> null
            EmailAddressValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "personal_details", "error_email_empty")
            EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> TextProviderImpl.get("checkout2", "personal_details", "error_email_invalid")

            PhoneNumberValidator.Validation.VALID -> null
            PhoneNumberValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "personal_details", "error_phone_empty")

            StreetAndHouseNumberValidator.Validation.VALID -> null
            StreetAndHouseNumberValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "delivery_address", "error_address_empty")
            // Unlike the other errors, this text is looked up under the "location" and "dialog"
            // groups instead of "checkout2".
            StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSENUMBER -> TextProviderImpl.get("location", "dialog", "house_number_required")

            PostcodeValidator.Validation.VALID -> null
            PostcodeValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "delivery_address", "error_postcode_empty")
            PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> TextProviderImpl.get("checkout2", "delivery_address", "error_postcode_invalid")

            CityValidator.Validation.VALID -> null
            CityValidator.Validation.ERROR_EMPTY -> TextProviderImpl.get("checkout2", "delivery_address", "error_city_empty")

            else -> null
        }
    }
}
