/*
 * Groups an order, a user session, an address and a restaurant into one value, and the data class
 * derives equals, hashCode and copy from these four properties.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

data class CheckoutUserDetailsData(
    val order: Order,
    val session: UserSession,
    val address: Address,
    val restaurant: Restaurant
)
