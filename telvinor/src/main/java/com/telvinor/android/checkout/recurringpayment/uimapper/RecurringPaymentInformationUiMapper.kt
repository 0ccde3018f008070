/*
 * Builds the saved-details page texts for a payment method. The title is its localized name, the
 * description is the method's recurring_information text (also used by PaymentMethodUiMapper for
 * savedDetails), and the delete label is fixed.
 */
package com.telvinor.android.checkout.recurringpayment.uimapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/** The page about the payment details saved for a payment method. */
data class RecurringPaymentInformationUiModel(val title: String, val description: String, val deleteButtonText: String)

class RecurringPaymentInformationUiMapper @Inject constructor() {
    /**
     * countryIso is passed on to getName for the title.
     */
    fun mapToUiModel(paymentMethod: PaymentMethod, countryIso: String) = RecurringPaymentInformationUiModel(
        title = paymentMethod.getName(countryIso),
        description = TextProviderImpl.getPaymentMethodText(paymentMethod.slug, "recurring_information"),
        deleteButtonText = TextProviderImpl.get("checkout2", "payment", "recurring_delete")
    )
}
