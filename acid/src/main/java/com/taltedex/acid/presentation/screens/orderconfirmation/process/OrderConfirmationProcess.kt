/*
 * Lets callers start confirming an order and observe its status updates.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.process

import io.reactivex.Observable

interface OrderConfirmationProcess {

    val statusUpdates: Observable<Status>

    /**
     * The implementation calls cameFromCheckout only when handling a failed status.
     */
    fun initiate(orderId: String, cameFromCheckout: () -> Boolean)
}
