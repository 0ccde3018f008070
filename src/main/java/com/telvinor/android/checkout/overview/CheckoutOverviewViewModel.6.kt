package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.Result

class CheckoutOverviewViewModel(
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidPaymentMethod: IsValidPaymentMethod,
    private val isTimeSelected: LiveData<Boolean>,
    private val ctaButtonState: LiveData<ButtonStateUiModel>
) : BaseViewModel() {

    /**
     * Check if the selected payment method is valid for the restaurant.
     */
    private suspend fun isPaymentMethodValid(): Boolean {
        val result =
            isValidPaymentMethod.execute(IsValidPaymentMethod.Parameters(getRestaurantId()))
        // Only a successful true passes, so a failed lookup counts as an invalid payment method.
        // This is stricter than the restaurant-open check.
        return result is Result.Success && result.value
    }

    fun setCtaButtonState(state: ButtonStateUiModel) {
        // postValue applies the state later on the main thread and can be called from any thread.
        // A read right after this call may still see the old state, and when several posts come
        // before it runs, only the last is kept.
        mutable(this.ctaButtonState).postValue(state)
    }

    /**
     * Check if the restaurant is open; an unknown result counts as open.
     */
    private suspend fun isRestaurantOpen(): Boolean {
        val result =
            isRestaurantOpen.execute(
                IsRestaurantOpen.Parameters(getRestaurantId())
            )
        // Only an explicit false counts as closed, so any result without a false value lets
        // checkout go on.
        return result.successValue() != false
    }

    /**
     * Check if the orderer name is valid.
     */
    private suspend fun validateFullName(): FullNameValidator.Validation {
        // When no value comes back, the fallback is VALID, so a missing result never blocks the
        // form. The other field checks below use the same fallback.
        return isValidFullName.execute().successValue()
            ?: FullNameValidator.Validation.VALID
    }

    /**
     * Check if the orderer email is valid.
     */
    private suspend fun validateEmailAddress(): EmailAddressValidator.Validation {
        return isValidEmailAddress.execute().successValue()
            ?: EmailAddressValidator.Validation.VALID
    }

    /**
     * Check if the orderer phone number is valid.
     */
    private suspend fun validatePhoneNumber(): PhoneNumberValidator.Validation {
        return isValidPhoneNumber.execute().successValue()
            ?: PhoneNumberValidator.Validation.VALID
    }

    /**
     * Check if the street and house number is valid.
     */
    private suspend fun validateStreetAndHouseNumber(): StreetAndHouseNumberValidator.Validation {
        return isValidStreetAndHouseNumber.execute().successValue()
            ?: StreetAndHouseNumberValidator.Validation.VALID
    }

    /**
     * Check if the postcode is valid.
     */
    private suspend fun validatePostcode(): PostcodeValidator.Validation {
        return isValidPostcode.execute(IsValidPostcode.Parameters(null)).successValue()
            ?: PostcodeValidator.Validation.VALID
    }

    /**
     * Check if the city is valid.
     */
    private suspend fun validateCity(): CityValidator.Validation {
        return isValidCity.execute().successValue()
            ?: CityValidator.Validation.VALID
    }

    /**
     * Check if the order time is selected.
     */
    private fun isOrderTimeSelected(): Boolean {
        // A LiveData holds null before its first value, and null counts as not selected.
        return isTimeSelected.value == true
    }
}
