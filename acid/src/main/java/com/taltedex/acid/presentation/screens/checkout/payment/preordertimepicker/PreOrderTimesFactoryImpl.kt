/*
 * Turns a restaurant's pre-order times into day labels and formatted hours. The possible times are
 * grouped by their day offset from now in the device's default time zone. Each group becomes a
 * list of DeliveryHour entries, keyed by a localized today or tomorrow DeliveryDay.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate
import com.taltedex.redpill.model.restaurant.Restaurant

import java.util.TimeZone

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days

class PreOrderTimesFactoryImpl @Inject constructor(val resources: ResourcesDelegate) : PreOrderTimesFactory {
    override fun from(restaurant: Restaurant): PreOrderTimes {
        val deliveryTimes = DeliveryTimeHelper.getPossibleDeliveryTimes(restaurant.preorderTimes)

        val today = DeliveryDay(resources.getString(PreOrderDay.TODAY.value))
        val tomorrow = DeliveryDay(resources.getString(PreOrderDay.TOMORROW.value))

        // Joda zone built from the JVM default zone id, so grouping follows the device's current
        // time zone.
        val zone = DateTimeZone.forID(TimeZone.getDefault().id)

        val currentDateInUTC = DateTime(DateTimeZone.UTC).toDateTime(zone)
        return deliveryTimes.groupBy { DeliveryTimeHelper.daysInBetween(it.toDateTime(zone), currentDateInUTC) }
            .mapValues {
                it.value.map { deliveryTime -> toDeliveryHour(deliveryTime) }
            }.mapKeys {
                // Offset 0 gets the today label, and every other offset gets the tomorrow label.
                if (it.key == 0L) today else tomorrow
            }.let { map -> PreOrderTimes(map) }
    }

    override fun toDeliveryDay(dateTime: DateTime): DeliveryDay {
        val zone = DateTimeZone.forID(TimeZone.getDefault().id)
        val localDate = dateTime.toDateTime(zone)
        val today = DateTime.now(zone)

        // Compares local calendar dates, not 24-hour spans: 23:50 today and 00:10 the next day
        // differ by one day, so the latter gets the tomorrow label, as does any other non-zero
        // difference, past or future.
        return if (Days.daysBetween(localDate.toLocalDate(), today.toLocalDate()) == Days.days(0)) {
            DeliveryDay(resources.getString(PreOrderDay.TODAY.value))
        } else {
            DeliveryDay(resources.getString(PreOrderDay.TOMORROW.value))
        }
    }

    /**
     * Pairs the raw time with its display string from DeliveryTimeHelper.format; from uses this
     * for every grouped time.
     */
    override fun toDeliveryHour(dateTime: DateTime) = DeliveryHour(dateTime, DeliveryTimeHelper.format(dateTime))
}
