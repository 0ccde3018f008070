/*
 * Decides whether an unsubmitted order exists by turning the current-order use case's result into
 * a Boolean.
 */
package com.taltedex.acid.domain.usecases.cart.implementation

import com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import io.reactivex.Single
import javax.inject.Inject

class DoesLocalOrderExistImpl @Inject constructor(
    private val getCurrentOrder: GetCurrentOrderUseCase
): DoesLocalOrderExist {

    /**
     * Returns true if an order that has not been submitted exists
     */
    override fun invoke(): Single<Boolean> = getCurrentOrder().map {
        // Only the Found case counts, so any other LocalOrder result maps to false, while errors
        // from getCurrentOrder pass through unchanged.
        it is LocalOrder.Found
    }
}
