/*
 * Keeps the last validation result of each checkout field and derives the booleans the overview
 * needs from them. A null result means the field was not validated, and each getter handles that
 * case its own way: the valid* getters and isValid treat null as a failure, isFormValid treats it
 * as a pass, and the *Validation getters return it unchanged. Address results count only in
 * isValid, so pickup orders can ignore them.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation

/**
 * The last validation result of each part of the checkout; null while a part was not validated
 * (address fields stay null outside delivery).
 */
data class CheckoutValidationState(
    val isFullNameValid: FullNameValidator.Validation? = null,
    val isEmailAddressValid: EmailAddressValidator.Validation? = null,
    val isPhoneNumberValid: PhoneNumberValidator.Validation? = null,
    val isStreetAndHouseNumberValid: StreetAndHouseNumberValidator.Validation? = null,
    val isPostcodeValid: PostcodeValidator.Validation? = null,
    val isCityValid: CityValidator.Validation? = null,
    val isOrderTimeValid: Boolean? = null,
    val shouldShowChooseTimeBanner: Boolean = false,
    val shouldShowMinimumOrderValueBanner: Boolean = false,
    val isPaymentMethodValid: Boolean = false
) {
    /**
     * A getter, so the list is built again on every access; the nullable element type keeps
     * unvalidated entries in it.
     */
    private val personalDetails get() = listOf<CheckoutFormValidation?>(isFullNameValid, isEmailAddressValid, isPhoneNumberValid)
    private val address get() = listOf<CheckoutFormValidation?>(isStreetAndHouseNumberValid, isPostcodeValid, isCityValid)

    /**
     * Null counts as not valid, so a field that was never validated reads false here.
     */
    val validName get() = isFullNameValid?.isValid == true
    val validEmail get() = isEmailAddressValid?.isValid == true
    val validPhoneNumber get() = isPhoneNumberValid?.isValid == true
    val validStreetAndHouse get() = isStreetAndHouseNumberValid?.isValid == true
    val validPostCode get() = isPostcodeValid?.isValid == true
    val validCity get() = isCityValid?.isValid == true

    /** The failed results only, for tracking which errors appeared. */
    val fullNameValidation get() = isFullNameValid.failed()
    val emailAddressValidation get() = isEmailAddressValid.failed()
    val phoneNumberValidation get() = isPhoneNumberValid.failed()
    val streetAndHouseNumberValidation get() = isStreetAndHouseNumberValid.failed()
    val postcodeValidation get() = isPostcodeValid.failed()
    val cityValidation get() = isCityValid.failed()

    /**
     * A null order time, meaning it was never checked, reads false.
     */
    val orderTimeIsValid: Boolean get() = isOrderTimeValid == true

    /**
     * Evaluated at most once per instance, on the first read of .value; copy() builds a new
     * instance and so a new Lazy.
     */
    val anyFormFieldHasBeenValidated = lazy { (personalDetails + address).any { it != null } }

    /** No validated form field failed. */
    fun isFormValid() = (personalDetails + address).all { it?.isValid != false }

    /**
     * Stricter than isFormValid: a postcode that is still null makes this false even when every
     * other part passes.
     */
    fun isValid() = personalDetails.all { it?.isValid == true } && address.all { it?.isValid == true } && orderAndPaymentValid()

    /**
     * Address results are ignored here, so they may be null or even failed.
     */
    fun isValidForPickup() = personalDetails.all { it?.isValid == true } && orderAndPaymentValid()

    /**
     * Both checks must pass; a null order time fails.
     */
    private fun orderAndPaymentValid() = isOrderTimeValid == true && isPaymentMethodValid

    /**
     * Returns the result only when it was validated and failed; both a null result and a passing
     * one give null.
     */
    private fun <T : CheckoutFormValidation> T?.failed(): T? = takeIf { it?.isValid == false }
}
