/*
 * Loads everything the checkout overview needs by chaining RxJava Singles: current address, user
 * session, current order, payback state, restaurant and, when the order has a coupon code, a
 * validated coupon. Each step runs only after the previous one emits, and later steps receive the
 * earlier values as parameters. A missing address or order ends the chain early with
 * AddressNotFound or OrderNotFound. An error from any step propagates as the Single's error.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.payback.Payback
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantByIdAndLatLongUseCase
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewData.AddressNotFound
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewData.Container
import com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewData.OrderNotFound
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

import javax.inject.Inject

internal class GetCheckoutDataImpl @Inject constructor(
        private val getCurrentAddress: GetCurrentAddress,
        private val getUserSession: GetUserSession,
        private val getCurrentOrder: GetCurrentOrderUseCase,
        private val getRestaurant: GetRestaurantByIdAndLatLongUseCase,
        private val getPaybackStateWithCard: GetPaybackStateWithCard,
        private val validateCouponForOrder: ValidateCouponForOrder
) : GetCheckoutData {

    override operator fun invoke(): Single<CheckoutOverviewData> =
            getCurrentAddress()
                    .flatMap {
                        // Only a Found address continues; any other LocalAddress result yields
                        // AddressNotFound without fetching the session or order.
                        if (it is LocalAddress.Found) retrieveUser(it.address)
                        else Single.just(AddressNotFound)
                    }

    private fun retrieveUser(address: Address): Single<CheckoutOverviewData> =
            getUserSession()
                    .flatMap { retrieveOrder(address, it) }

    /**
     * Any LocalOrder other than Found yields OrderNotFound; the address and session are passed
     * along for the later steps.
     */
    private fun retrieveOrder(address: Address, session: UserSession): Single<CheckoutOverviewData> =
            getCurrentOrder()
                    .flatMap { if (it is LocalOrder.Found) retrievePayback(address, session, it.order) else Single.just(OrderNotFound) }

    private fun retrievePayback(address: Address, session: UserSession, order: Order): Single<Container> =
            getPaybackStateWithCard()
                    .flatMap { retrieveRestaurant(address, session, order, it) }

    private fun retrieveRestaurant(address: Address, session: UserSession, order: Order, payback: Payback): Single<Container> {
        // Coordinates reach the restaurant lookup as the text form of a Double, for example a
        // latitude of 52.5 becomes "52.5".
        val lat = address.latitude.toDouble().toString()
        val lon = address.longitude.toDouble().toString()

        return getRestaurant(lat, lon, order.restaurantId)
                .flatMap {
                    // Coupon validation runs only when hasCoupon is true; otherwise the container
                    // is built with a null coupon.
                    if (order.hasCoupon()) retrieveValidatedCoupon(order, session, it, payback)
                    else Single.just(Container(order, session, it, payback, null))
                }
    }

    /**
     * False when the coupon is null or its code is null, empty or whitespace only.
     */
    private fun Order.hasCoupon(): Boolean = !this.coupon?.code.isNullOrBlank()

    private fun retrieveValidatedCoupon(order: Order, session: UserSession, restaurant: Restaurant, payback: Payback): Single<Container> {
        // Reading coupon.code without a null check relies on hasCoupon having already confirmed a
        // non-blank code. The value emitted by the validation becomes the container's coupon.
        val couponCode = order.coupon.code
        val email = order.email
        val phoneNumber = order.address.phone
        return validateCouponForOrder(couponCode, email, phoneNumber)
                .map { Container(order, session, restaurant, payback, it) }
    }
}
