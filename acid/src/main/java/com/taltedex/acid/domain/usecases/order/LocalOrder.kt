/*
 * Models a local order lookup: Found wraps the order, and NotFound is a singleton carrying no
 * data.
 */
package com.taltedex.acid.domain.usecases.order

import com.taltedex.redpill.model.order.Order

sealed class LocalOrder {
    data class Found(val order: Order) : LocalOrder()
    object NotFound : LocalOrder()
}
