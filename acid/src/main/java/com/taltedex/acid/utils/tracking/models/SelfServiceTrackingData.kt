/*
 * Immutable bundle of six non-null strings describing one self-service order for tracking.
 */
package com.taltedex.acid.utils.tracking.models

data class SelfServiceTrackingData(
    val orderNumber: String,
    val restaurantName: String,
    val city: String,
    val zipCode: String,
    val restaurantId: String,
    val shopSource: String
)
