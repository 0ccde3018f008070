/*
 * Builds the data for the checkout user-details step. It first loads the current order, then
 * fetches the user session, the current address and the order's restaurant, and combines all three
 * with the order into one CheckoutUserDetailsData. A missing order or a missing address ends the
 * Single with an IllegalStateException.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

class FetchCheckoutUserDetailsDataImpl @Inject constructor(private val getCurrentAddress: GetCurrentAddress,
                                                           private val getUserSession: GetUserSession,
                                                           private val getCurrentOrder: GetCurrentOrderUseCase,
                                                           private val getRestaurantById: GetRestaurantById) : FetchCheckoutUserDetailsData {

    /**
     * The order has to be resolved first because the restaurant lookup needs its restaurantId.
     * NotFound is turned into an error, so the later requests never start.
     */
    override fun invoke(): Single<CheckoutUserDetailsData> = getCurrentOrder()
            .flatMap {
                when (it) {
                    is LocalOrder.Found -> requestDataBasedOn(it.order)
                    LocalOrder.NotFound -> Single.error(IllegalStateException("Order missing on checkout"))
                }
            }

    /**
     * zip emits only after all three sources succeed. An error from any one of them, including a
     * missing address, fails the whole result.
     */
    private fun requestDataBasedOn(order: Order): Single<CheckoutUserDetailsData> = Single.zip(
            getUserSession(),
            requestAddress(),
            getRestaurantById(order.restaurantId),
            Function3 { session: UserSession, address: Address, restaurant: Restaurant -> CheckoutUserDetailsData(order, session, address, restaurant) })


    /**
     * Turns LocalAddress.NotFound into an error so that the zip above fails instead of continuing
     * without an address.
     */
    private fun requestAddress() = getCurrentAddress()
            .flatMap {
                when (it) {
                    is LocalAddress.Found -> Single.just(it.address)
                    LocalAddress.NotFound -> Single.error(IllegalStateException("Address missing on checkout"))
                }
            }
}
