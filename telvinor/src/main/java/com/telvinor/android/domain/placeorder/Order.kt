/*
 * Holds one placed order: its number and information, tracker links, client, restaurant and
 * payment method ids, recurring-payment flag, optional delivery address and creation time. orderId
 * and date return id and createdAt under second names. The companion invoke builds an Order from
 * differently named parameters.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import java.util.Date

/**
 * An order placed from this device; id is the server's order id, known once the order history has it.
 */
data class Order(
    val id: String?,
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val restaurantId: String,
    val paymentMethodId: String,
    val isRecurringPayment: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val createdAt: Date?
) {
    val orderId: String?
        get() = id

    val date: Date?
        get() = createdAt

    companion object {
        /**
         * Forwards its twelve arguments by position. trackerUrl fills foodTrackerUrl,
         * isSuccessfulRecurringPayment fills isRecurringPayment and timestamp fills createdAt.
         * Reordering the constructor would silently swap same-typed values.
         */
        operator fun invoke(
            id: String?,
            orderNumber: String,
            orderInformation: String,
            trackerUrl: String,
            trackerShareUrl: String,
            clientId: String,
            adjustClientId: String,
            restaurantId: String,
            paymentMethodId: String,
            isSuccessfulRecurringPayment: Boolean,
            deliveryAddress: DeliveryAddress?,
            timestamp: Date?
        ) = Order(
            id, orderNumber, orderInformation, trackerUrl, trackerShareUrl, clientId, adjustClientId,
            restaurantId, paymentMethodId, isSuccessfulRecurringPayment, deliveryAddress, timestamp
        )
    }
}
