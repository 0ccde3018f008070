/*
 * Supplies the saved payment methods for the current session. It resolves the user first, then
 * queries the payment data source only when that user is logged in.
 */
package com.taltedex.acid.domain.payment.usecase.implementation

import com.taltedex.acid.data.source.PaymentDataSource
import com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.restaurant.SavedPaymentMethod
import io.reactivex.Single
import javax.inject.Inject

internal class GetSavedPaymentOptionsImpl @Inject constructor(
    private val dataSource: PaymentDataSource,
    private val getUserSession: GetUserSession
) : GetSavedPaymentOptions {

    /**
     * A session that is not logged in skips the data source and gets an empty list. Callers then
     * see success, not an error, when nobody is signed in.
     */
    override fun invoke(): Single<List<SavedPaymentMethod>> = getUserSession()
        .flatMap { if (it.isLoggedIn) dataSource.getSavedPayments(it) else Single.just(emptyList()) }
}
