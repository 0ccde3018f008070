/*
 * Declares the mini cart data source, a Single that yields either the current order with its
 * restaurant or NotAvailable.
 */
package com.taltedex.acid.presentation.views.minicart

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Single

interface GetMiniCartData {
    sealed class Result {
        data class Available(val order: Order, val restaurant: Restaurant) : Result()
        object NotAvailable : Result()
    }

    fun call(): Single<Result>
}
