/*
 * Declares payment operations in RxJava 2 types, each taking the user session: starting a payment
 * request with an Adyen token, making a tokenized payment, listing and deleting saved payment
 * methods, and verifying a payment by order record and payload.
 */
package com.taltedex.acid.data.source

import com.taltedex.acid.data.payment.PaymentVerification
import com.taltedex.acid.data.payment.SetupResponse
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentDataSource {

    fun initializePaymentRequest(user: UserSession, order: Order, adyenToken: String): Single<SetupResponse>
    fun makeTokenizedPayment(user: UserSession, order: Order): Single<PaymentVerification>

    fun getSavedPayments(user: UserSession): Single<List<SavedPaymentMethod>>
    fun deleteSavedPayment(user: UserSession, savedPaymentMethodId: Long): Completable
    fun verifyPayment(user: UserSession, orderRecord: Int, payload: String): Single<PaymentVerification>

}
