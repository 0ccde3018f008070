/*
 * Declares an operator that takes an order id and a restaurant and emits a Reorder as a Single.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.acid.domain.models.reorder.Reorder
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single

interface ValidateOrderForReorder {
    operator fun invoke(orderId: String, restaurant: Restaurant): Single<Reorder>
}
