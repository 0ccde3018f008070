/*
 * Event carrying only an order, its single required constructor argument.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.order.Order

data class ClickedClickToClaimBanner(
    val order: Order,
) : Event
