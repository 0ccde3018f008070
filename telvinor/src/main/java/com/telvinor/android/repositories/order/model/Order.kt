/*
 * Immutable carrier for everything needed to place one order: restaurant, delivery time, recipient
 * address, customer and payment details, voucher, cart items and tracking or payment links; the
 * companion holds a string key constant.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct

class Order(
    val id: String,
    val restaurantId: String,
    val deliveryTime: String,
    val address: OrderAddress,
    val userName: String?,
    val credentials: String?,
    val customerId: String?,
    val paymentPart: String?,
    val remarks: String?,
    val pushNotificationId: String?,
    val voucher: String?,
    val paymentMethod: Int,
    val orderMode: Int,
    val bankId: String,
    val items: List<CartProduct>,
    val newsLetter: Boolean,
    val foodTrackerUrl: String,
    val latitude: Double?,
    val longitude: Double?,
    val paymentUrl: String,
    val externalPayment: Boolean,
    val recurringPaymentSuccessful: Boolean,
    val voucherUnfreeze: String
) {
    companion object {
        /**
         * Fixed key "order_id"; it is not the id of any Order instance.
         */
        val ID = "order_id"
    }
}
