/*
 * Declares how to build PreOrderTimes for a restaurant and how to turn date-times into delivery
 * days and hours.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.redpill.model.restaurant.Restaurant
import org.joda.time.DateTime

interface PreOrderTimesFactory {

    fun from(restaurant: Restaurant): PreOrderTimes

    fun toDeliveryDay(dateTime: DateTime): DeliveryDay

    fun toDeliveryHour(dateTime: DateTime): DeliveryHour

}
