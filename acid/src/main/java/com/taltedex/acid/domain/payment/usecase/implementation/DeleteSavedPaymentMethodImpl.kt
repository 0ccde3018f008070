/*
 * Deletes a saved payment method. It first resolves the user session, then passes that session and
 * the id to the payment data source.
 */
package com.taltedex.acid.domain.payment.usecase.implementation

import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod
import com.taltedex.acid.domain.usecases.users.GetUserSession
import io.reactivex.Completable
import javax.inject.Inject

internal class DeleteSavedPaymentMethodImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val paymentDataSource: PaymentDataSource
) : DeleteSavedPaymentMethod {

    /**
     * If the session lookup fails, the Completable ends with that error and the data source is
     * never called.
     */
    override fun invoke(savedPaymentMethodId: Long): Completable = getUserSession()
        .flatMapCompletable { paymentDataSource.deleteSavedPayment(it, savedPaymentMethodId) }
}
