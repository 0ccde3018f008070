/*
 * Sealed argument set for tipping a driver, keyed either by an order or by a restaurant plus order
 * text; both variants carry the order amount and return URL.
 */
package com.telvinor.android.tipping

import java.math.BigDecimal

sealed class TipDriverArguments {
    abstract val orderAmount: BigDecimal
    abstract val returnUrl: String

    data class OrderBased(
        val orderId: String,
        override val orderAmount: BigDecimal,
        override val returnUrl: String
    ) : TipDriverArguments()

    data class RestaurantBased(
        val restaurantId: String,
        val orderInformation: String,
        override val orderAmount: BigDecimal,
        override val returnUrl: String
    ) : TipDriverArguments()
}
