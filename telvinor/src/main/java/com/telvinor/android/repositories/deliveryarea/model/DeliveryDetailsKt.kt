/*
 * Treats DeliveryDetails as valid only with a cost token whose nonzero expiry time is still after
 * now.
 */
@file:JvmName("DeliveryDetailsKt")

package com.telvinor.android.repositories.deliveryarea.model

fun DeliveryDetails.isValid(): Boolean {
    val token = deliveryCostToken ?: return false
    val expiryTime = token.expiryTime
    return expiryTime != 0L && expiryTime > System.currentTimeMillis()
}
