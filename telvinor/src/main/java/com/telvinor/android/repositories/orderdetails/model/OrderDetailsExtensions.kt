package com.telvinor.android.repositories.orderdetails.model

import java.util.concurrent.TimeUnit

/** Orders stay active, and trackable, for this long after they were placed. */
private val ACTIVE_ORDER_MILLIS = TimeUnit.HOURS.toMillis(3)

@get:JvmName("isActive")
val OrderDetails.isActiveOrder: Boolean
    get() = System.currentTimeMillis() - date.time < ACTIVE_ORDER_MILLIS

fun OrderDetails.isActiveOrder(): Boolean = isActiveOrder

/** The products as reordering compares them: remarks trimmed, additions in id order. */
fun List<OrderDetailsProduct>.format(): List<OrderDetailsProduct> =
    map { product -> product.copy(remark = product.remark?.trim()?.ifEmpty { null }, additions = product.additions.sortedBy { it.additionId }) }
