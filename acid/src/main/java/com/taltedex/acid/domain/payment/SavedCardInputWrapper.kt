/*
 * Holds a payment-details callback and the input details it asked for. complete builds CVC-only
 * details from a saved card and returns them through that callback.
 */
package com.taltedex.acid.domain.payment

import com.adyen.core.interfaces.PaymentDetailsCallback
import com.adyen.core.models.paymentdetails.CVCOnlyPaymentDetails
import com.adyen.core.models.paymentdetails.InputDetail
import com.taltedex.acid.data.payment.CreditCard

data class SavedCardInputWrapper(
    private val callback: PaymentDetailsCallback,
    private val inputDetails: Collection<InputDetail>
) : AwaitInputWrapper() {
    fun complete(creditCard: CreditCard) {
        callback.completionWithPaymentDetails(cvcPaymentDetails(creditCard))
    }

    /**
     * Only the card's cvc is filled in; no other field of creditCard is used.
     */
    private fun cvcPaymentDetails(creditCard: CreditCard): CVCOnlyPaymentDetails {
        return CVCOnlyPaymentDetails(inputDetails).apply {
            fillCvc(creditCard.cvc)
        }
    }
}
