/*
 * Maps each available pre-order day to its delivery hours, and lists the days in the map's order.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import org.joda.time.DateTimeZone

data class PreOrderTimes(private val data: Map<DeliveryDay, List<DeliveryHour>>) {

    fun getDays(): List<DeliveryDay> {
        return data.keys.toList()
    }

    fun getHours(day: DeliveryDay?): List<DeliveryHour> {
        return when(day) {
            // A null day gives no hours, while a day missing from the map makes getValue throw.
            null -> emptyList()
            else -> data.getValue(day)
        }
    }
}

/**
 * Reads the hour's time in UTC before formatting it.
 */
fun DeliveryHour.asDeliveryTime(): String? = DeliveryTimeHelper.formatAsDeliveryTime(time?.toDateTime(DateTimeZone.UTC))
