/*
 * Declares a use case that fetches one order by its id.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order
import io.reactivex.Single

interface GetOrder {
    operator fun invoke(byId: String): Single<Order>
}
