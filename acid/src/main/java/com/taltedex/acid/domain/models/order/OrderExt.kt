/*
 * Extension helpers on Order: detecting items from restricted menu sections, turning timestamp
 * strings into epoch milliseconds, and picking the order number by restaurant.
 */
package com.taltedex.acid.domain.models.order

import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant
import org.joda.time.DateTime

fun Order.hasRestrictedItems(fromRestaurant: Restaurant): Boolean {
    val restrictedItems = fromRestaurant.menu.sections
        .filter { it.isRestricted }
        .flatMap { section -> section.items }
        .flatMap { item -> item.sizes.plus(item) }
        .map { it.id }

    return items
        ?.any { orderItem -> orderItem.id in restrictedItems } ?: false
}

fun Order.arrivingAtMillis(): Long = arrivingAtIso.toDateTimeMillis()

fun Order.orderedAtMillis(): Long = orderedAt.toDateTimeMillis()

fun Order.submittedAtMillis(): Long = submittedAt.toDateTimeMillis()

/**
 * A null or unparseable string yields 0 instead of throwing.
 */
private fun String?.toDateTimeMillis(): Long = if (this == null) {
    0
} else {
    try {
        DateTime.parse(this).millis
    } catch (e: IllegalArgumentException) {
        null
    } ?: 0
}

fun Order.getOrderNumber(restaurant: Restaurant): String =
    if (restaurant.isFoodora) thirdPartyOrderId else number
