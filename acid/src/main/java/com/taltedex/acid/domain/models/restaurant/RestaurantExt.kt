/*
 * Derives a restaurant's ordering status, its best happy-hour deal, its shop source and its next
 * opening time. getAvailability returns Open when canOrder() holds, and otherwise turns
 * DeliveryTimeHelper.openNextDate into a preorder status by counting calendar days. The properties
 * marked @JvmName expose these results to Java callers under fixed names.
 */
package com.taltedex.acid.domain.models.restaurant

import com.taltedex.acid.domain.helpers.DateTimeUtility
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper
import com.taltedex.acid.presentation.screens.restaurant.isAvailableNow
import com.taltedex.redpill.backend.model.dowant.newrestaurant.AvailabilityStatus
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantOffer
import org.joda.time.Days
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val SOURCE_FOODORA = "foodora"

private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.GERMAN)

fun Restaurant.getAvailability(): RestaurantStatus = if (canOrder()) Open else getPreorderAvailability()

val Restaurant.availability: RestaurantStatus @JvmName("availability") get() = getAvailability()

private fun Restaurant.getPreorderAvailability(): RestaurantStatus {
  val nextDate = DeliveryTimeHelper.openNextDate(this)
  return if (availabilityStatus != AvailabilityStatus.CANNOT_ORDER && nextDate != null) {
    val days = Days.daysBetween(
      DateTimeUtility.getCurrentUTCDateTime().withTimeAtStartOfDay(),
      nextDate.withTimeAtStartOfDay()
    )
    // Days between the start of today (taken from getCurrentUTCDateTime) and the start of the
    // opening day. For example, an opening tomorrow at 09:00 gives 1. Any other count, including 0
    // or more than 2, maps to PreorderToday.
    when (days.days) {
      1 -> PreorderTomorrow(nextDate.millis)
      2 -> PreorderDayAfterTomorrow
      else -> PreorderToday(nextDate.millis)
    }
  } else {
    Closed
  }
}

fun Restaurant.getHappyHourDeal(): RestaurantOffer? {
  // Sorting by highest discount first makes the first valid happy_hour offer the largest one. The
  // result is null if no offer is valid.
  return offers.sortedByDescending { it.discount.value }.firstOrNull {
    (it.category == "happy_hour") and it.isValidNow()
  }
}

fun RestaurantOffer.isValidNow(): Boolean =
  discount.value > 0 && availability.isAvailableNow()

fun Restaurant.getShopSource(): String = if (isFoodora()) SOURCE_FOODORA else ""

fun Restaurant.getNextOpeningTime(): String {
  val validFrom = DeliveryTimeHelper.openNextDate(this)
  return validFrom?.let { TIME_FORMAT.format(Date(it.millis)) } ?: ""
}

val Restaurant.nextOpeningTime: String @JvmName("nextOpeningTime") get() = getNextOpeningTime()
