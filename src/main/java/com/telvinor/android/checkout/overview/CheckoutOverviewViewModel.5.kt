package com.telvinor.android.checkout.overview

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CheckoutOverviewViewModel(
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached
) : BaseViewModel() {

    private val mutex = Mutex()
    private var validationState: CheckoutValidationState

    /**
     * Checks whether the restaurant is open, then validates the requested fields under a lock
     * and finally refreshes the call-to-action button state.
     */
    suspend fun executeValidation(types: Array<ValidationScope>) {
        // A closed restaurant ends the call here, before the lock. No field is validated and
        // validationState is not touched. Only the blocked CTA and the closed banner change.
        if (!isRestaurantOpen()) {
            ctaButtonState.mutable().postValue(ButtonStateUiModel.Blocked(
                TextProviderImpl.get("checkout2", "checkout_overview", "cta_restaurant_closed"),
                TextProviderImpl.get("checkout2", "checkout_overview", "cta_restaurant_closed")
            ))

            banners.mutable().update(CheckoutBanner.RestaurantClosed())
            return
        }

        // Each step reads validationState and writes back a copy. Holding the lock for the whole
        // sequence keeps two concurrent calls from overwriting each other's field updates.
        mutex.withLock {
            // Full name
            if (ValidationScope.FULL_NAME in types) {
                // copy replaces only the named flag. Scopes missing from types keep their earlier
                // result.
                setValidationState(validationState.copy(
                    isFullNameValid = validateFullName()
                ))
                updateFullNameValidationUi()
            }
            // Email address
            if (ValidationScope.EMAIL_ADDRESS in types) {
                setValidationState(validationState.copy(
                    isEmailAddressValid = validateEmailAddress()
                ))
                updateEmailAddressValidationUi()
            }
            // Phone number
            if (ValidationScope.PHONE_NUMBER in types) {
                setValidationState(validationState.copy(
                    isPhoneNumberValid = validatePhoneNumber()
                ))
                updatePhoneNumberValidationUi()
            }
            // Street and house number
            if (isDelivery() && ValidationScope.STREET_AND_HOUSE_NUMBER in types) {
                setValidationState(validationState.copy(
                    isStreetAndHouseNumberValid = validateStreetAndHouseNumber()
                ))
                updateStreetAndHouseNumberValidationUi()
            }
            // Postcode
            if (isDelivery() && ValidationScope.POSTCODE in types) {
                setValidationState(validationState.copy(
                    isPostcodeValid = validatePostcode()
                ))
                updatePostcodeValidationUi()
            }
            // City
            if (isDelivery() && ValidationScope.CITY in types) {
                setValidationState(validationState.copy(
                    isCityValid = validateCity()
                ))
                updateCityValidationUi()
            }
            // Order time
            if (ValidationScope.ORDER_TIME in types) {
                setValidationState(validationState.copy(
                    isOrderTimeValid = isOrderTimeValid(),
                    shouldShowChooseTimeBanner = isOrderTimeSelected(),
                ))
            }
            // Basket
            if (ValidationScope.BASKET in types) {
                setValidationState(validationState.copy(
                    shouldShowMinimumOrderValueBanner = isMinimumOrderValueReached()
                ))
            }

            // Payment method
            if (ValidationScope.PAYMENT_METHOD in types) {
                setValidationState(validationState.copy(
                    isPaymentMethodValid = isPaymentMethodValid(),
                ))
            }

            // Runs after every requested scope has been merged, even when types is empty.
            updateFormCardUi()

            // Display call-to-action in either disabled mode or enabled mode based on validation state:
            setCtaButtonState(when {
                // isFullForm enables the button regardless of validation. Otherwise delivery needs
                // isValid and pickup needs only isValidForPickup.
                isFullForm || if (isDelivery()) validationState.isValid() else validationState.isValidForPickup() -> ButtonStateUiModel.Enabled
                else -> ButtonStateUiModel.Disabled
            })
        }
    }
}
