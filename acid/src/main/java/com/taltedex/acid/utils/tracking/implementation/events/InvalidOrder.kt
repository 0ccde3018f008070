/*
 * Event pairing a rejected Order with the error code and message that came with it.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class InvalidOrder(
    val order: Order,
    val errorCode: String,
    val errorMessage: String
) : Event
