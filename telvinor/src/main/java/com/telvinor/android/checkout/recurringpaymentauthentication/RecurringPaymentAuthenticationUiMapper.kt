/*
 * Builds the password page texts for a payment method. Only the title depends on the method, as
 * its name localized through countryIso. The description, password hint and both button labels are
 * fixed localized texts.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/** The password page that unlocks the saved payment details of a method. */
data class RecurringPaymentAuthenticationUiModel(
    val title: String,
    val description: String,
    val passwordHint: String,
    val confirmButtonText: String,
    val forgotPasswordText: String
)

class RecurringPaymentAuthenticationUiMapper @Inject constructor() {
    /**
     * Called by RecurringPaymentAuthenticationViewModel.load once the method is found.
     */
    fun mapToUiModel(paymentMethod: PaymentMethod, countryIso: String) = RecurringPaymentAuthenticationUiModel(
        title = paymentMethod.getName(countryIso),
        description = TextProviderImpl.get("checkout2", "recurring_payment", "password_description"),
        passwordHint = TextProviderImpl.get("takeaway", "login_dialog", "password"),
        confirmButtonText = TextProviderImpl.get("takeaway", "dialog", "confirm_dialog"),
        forgotPasswordText = TextProviderImpl.get("takeaway", "login_dialog", "reset_password")
    )
}
