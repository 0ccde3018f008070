package com.telvinor.android.repositories.restaurant.model

import java.io.Serializable

/** Estimated delivery time in minutes, from min to max. */
data class DeliveryTimeRange(val min: Int, val max: Int) : Serializable
