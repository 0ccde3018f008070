/*
 * Holds a pending payment-details callback together with its request and the input fields it asked
 * for. complete turns the app's card into a card-SDK Card, serializes it with the request's public
 * key into a token, and passes the filled details back through the callback.
 */
package com.taltedex.acid.domain.payment

import adyen.com.adyencse.encrypter.exception.EncrypterException
import adyen.com.adyencse.pojo.Card
import com.adyen.core.PaymentRequest
import com.adyen.core.interfaces.PaymentDetailsCallback
import com.adyen.core.models.paymentdetails.CreditCardPaymentDetails
import com.adyen.core.models.paymentdetails.InputDetail
import com.taltedex.acid.data.payment.CreditCard
import java.util.Date

internal data class CreditCardInputWrapper(
  private val callback: PaymentDetailsCallback,
  private val paymentRequest: PaymentRequest,
  private val inputDetails: Collection<InputDetail>
) : AwaitInputWrapper() {

  @Throws(EncrypterException::class)
  fun complete(creditCard: CreditCard) {
    // The !! throws if the payment request has no public key, before the callback is invoked.
    callback.completionWithPaymentDetails(creditCardDetails(creditCard, paymentRequest.publicKey!!, inputDetails))
  }

  @Throws(EncrypterException::class)
  private fun creditCardDetails(
      creditCard: CreditCard,
      publicKey: String,
      inputDetails: Collection<InputDetail>
  ): CreditCardPaymentDetails {
    return CreditCardPaymentDetails(inputDetails).apply {
      val adyenCard = creditCard.asAdyenCard()
      // The card data leaves only as the token serialized with the public key. Serialization can
      // throw EncrypterException, which propagates to the caller of complete.
      fillCardToken(adyenCard.serialize(publicKey))
      // Asks that the card details not be stored.
      fillStoreDetails(false)
    }
  }

  private fun CreditCard.asAdyenCard() = Card.Builder()
    .setNumber(number)
    .setHolderName(holder)
    .setCvc(cvc)
    .setExpiryMonth(expirationMonth)
    .setExpiryYear(expirationYear)
    .setGenerationTime(Date())
    .build()
}
