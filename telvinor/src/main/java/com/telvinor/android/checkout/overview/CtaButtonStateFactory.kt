/*
 * Turns checkout conditions into the state of the call-to-action button in a fixed order.
 * Restaurant and time-slot problems are checked first and block the button. Only after that do
 * form validity and time selection decide between enabled and disabled.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.common.TextProviderImpl

object CtaButtonStateFactory {

    /**
     * Blocked when the restaurant cannot take the order; enabled when every required field is
     * valid and a time is chosen (or Google Pay collects the details); disabled otherwise.
     */
    fun create(
        isRestaurantChecksOk: Boolean,
        restaurantIsOpen: Boolean,
        requiresDeliveryUI: Boolean,
        hasValidName: Boolean,
        hasValidEmail: Boolean,
        hasValidPhoneNumber: Boolean,
        hasValidStreetAndHouse: Boolean,
        hasValidPostCode: Boolean,
        hasValidCity: Boolean,
        hasSelectedTime: Boolean,
        isGooglePayEnabled: Boolean,
        hasRequestedTime: Boolean,
        slotIsAvailable: Boolean,
        anyFormFieldHasBeenValidated: Boolean,
    ): ButtonStateUiModel {
        // A slot only blocks when a time was requested. For example, hasRequestedTime=false with
        // slotIsAvailable=false falls through to the form checks.
        if (!isRestaurantChecksOk || !restaurantIsOpen || (hasRequestedTime && !slotIsAvailable)) {
            val text = TextProviderImpl.get("checkout2", "checkout_overview", "cta_restaurant_closed")
            return ButtonStateUiModel.Blocked(text, text)
        }
        val personalDetailsValid = hasValidName && hasValidEmail && hasValidPhoneNumber
        // When no delivery UI is needed, the address is not checked.
        val addressValid = !requiresDeliveryUI || (hasValidStreetAndHouse && hasValidPostCode && hasValidCity)
        // Google Pay skips every field check. Otherwise at least one field must have been
        // validated, so an untouched form never enables the button.
        val formValid = isGooglePayEnabled || (anyFormFieldHasBeenValidated && personalDetailsValid && addressValid)
        // A selected time is still required, even with Google Pay.
        return if (formValid && hasSelectedTime) ButtonStateUiModel.Enabled else ButtonStateUiModel.Disabled
    }
}
