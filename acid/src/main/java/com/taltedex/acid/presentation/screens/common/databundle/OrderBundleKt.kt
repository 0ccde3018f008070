/*
 * Maps an order bundle to self-service tracking data, dropping both timestamps and the price;
 * JvmName sets the name of the Java facade class.
 */
@file:JvmName("OrderBundleKt")

package com.taltedex.acid.presentation.screens.common.databundle

import com.taltedex.acid.utils.tracking.models.SelfServiceTrackingData

fun OrderBundle.toSelfServiceTrackingData(): SelfServiceTrackingData {
    return SelfServiceTrackingData(orderNumber, restaurantName, city, zipCode, restaurantId, shopSource)
}
