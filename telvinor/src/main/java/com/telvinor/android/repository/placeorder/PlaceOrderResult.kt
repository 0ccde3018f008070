/*
 * Carries the result of placing an order as read-only values: the order number, tracking links,
 * client identifiers and a payment status domain model.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel

data class PlaceOrderResult(
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val paymentStatus: PaymentStatusDomainModel
)
