/*
 * Loads the current order and, when one is found, fetches its restaurant by the order's
 * restaurantId to build an Available result; otherwise the result is NotAvailable. Any error from
 * either step is logged and replaced with NotAvailable, so subscribers receive a result rather
 * than an error.
 */
package com.taltedex.acid.presentation.views.minicart

import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class GetMiniCartDataImpl @Inject constructor(
        private val getOrder: GetCurrentOrderUseCase,
        private val getRestaurant: GetRestaurantById
) : GetMiniCartData {

    override fun call(): Single<GetMiniCartData.Result> = getOrder()
            .flatMap { localOrder ->
                if (localOrder is LocalOrder.Found) {
                    getRestaurant(localOrder.order.restaurantId)
                            .map { GetMiniCartData.Result.Available(localOrder.order, it) }
                } else {
                    Single.just(GetMiniCartData.Result.NotAvailable)
                }
            }.doOnError {
                Timber.e(it, "Unable get data for mini cart")
            }.onErrorResumeNext(
                    Single.just(GetMiniCartData.Result.NotAvailable)
            )
}
