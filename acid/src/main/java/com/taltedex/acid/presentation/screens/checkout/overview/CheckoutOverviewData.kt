/*
 * Models the result of loading checkout data: either a full Container of order, session,
 * restaurant and payback, or a singleton object marking that the address or the order was missing.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import com.taltedex.acid.domain.payback.Payback
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

sealed class CheckoutOverviewData {
    /**
     * coupon defaults to null, and the loader passes null explicitly when the order has no coupon
     * code.
     */
    data class Container(
        val order: Order,
        val session: UserSession,
        val restaurant: Restaurant,
        val payback: Payback,
        val coupon: Coupon? = null
    ) : CheckoutOverviewData()

    object AddressNotFound : CheckoutOverviewData()
    object OrderNotFound : CheckoutOverviewData()
}
