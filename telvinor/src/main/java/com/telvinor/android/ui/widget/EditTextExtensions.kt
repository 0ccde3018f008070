/*
 * Field checks for the checkout address and personal-details forms. Each function tests the
 * field's text, shows or clears the translated error through check, and returns whether the field
 * passed, so a form can run them all and combine the results.
 */
package com.telvinor.android.ui.widget

import android.util.Patterns
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.config.country.Country

/** Shows [error] under the field when [valid] is false, clears it otherwise; returns [valid]. */
private fun TakeawayEditText.check(valid: Boolean, error: () -> String): Boolean {
    // The error text is built only on failure, so the translation is looked up only then.
    this.error = if (valid) null else error()
    return valid
}

fun validateAddress(editText: TakeawayEditText, country: Country?): Boolean =
    editText.check(editText.text.isNotBlank()) { TextProviderImpl.get("checkout2", "delivery_address", "error_address_empty") }

fun validatePostcode(editText: TakeawayEditText, country: Country?): Boolean {
    val postcode = editText.text.trim()
    if (postcode.isEmpty()) {
        return editText.check(false) { TextProviderImpl.get("checkout2", "delivery_address", "error_postcode_empty") }
    }
    // Without a country, any non-empty postcode passes. The text was trimmed first, so surrounding
    // spaces never cause a mismatch.
    return editText.check(country == null || country.lenientPostcodeRegex.matches(postcode)) {
        TextProviderImpl.get("checkout2", "delivery_address", "error_postcode_invalid")
    }
}

fun validateCity(editText: TakeawayEditText): Boolean =
    editText.check(editText.text.isNotBlank()) { TextProviderImpl.get("checkout2", "delivery_address", "error_city_empty") }

fun validateName(editText: TakeawayEditText): Boolean =
    editText.check(editText.text.isNotBlank()) { TextProviderImpl.get("checkout2", "personal_details", "error_name_empty") }

/**
 * Matches Android's Patterns.PHONE against the trimmed text. An empty field does not match and
 * also fails.
 */
fun validateMSISDN(editText: TakeawayEditText): Boolean =
    editText.check(Patterns.PHONE.matcher(editText.text.trim()).matches()) {
        TextProviderImpl.get("checkout2", "personal_details", "error_phone_empty")
    }

fun validateEmail(editText: TakeawayEditText): Boolean {
    val email = editText.text.trim()
    if (email.isEmpty()) {
        return editText.check(false) { TextProviderImpl.get("checkout2", "personal_details", "error_email_empty") }
    }
    // Uses Android's Patterns.EMAIL_ADDRESS on the trimmed text. The empty case was already
    // handled above with its own message.
    return editText.check(Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        TextProviderImpl.get("checkout2", "personal_details", "error_email_invalid")
    }
}
