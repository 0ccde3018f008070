/*
 * Holds the five values that identify an order-status request, and its data-class equality makes
 * it the repository's cache key.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.service.IRequestParameters

data class OrderStatusRequestParameters(val uniquePaymentId: String,
                                             val billingAgreement: String,
                                             val paymentMethod: String,
                                             val username: String,
                                             val credentials: String) : IRequestParameters
{
    // The description shows only whether credentials are non-empty, never their value.
    override val parameters: String
        get() = "OrderStatusRequestParameters($uniquePaymentId, $billingAgreement, $paymentMethod, $username, ${!credentials.isEmpty()})"

}
