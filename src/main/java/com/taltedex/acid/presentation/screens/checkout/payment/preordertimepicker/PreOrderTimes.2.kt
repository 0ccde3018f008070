package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import com.taltedex.acid.domain.helpers.DeliveryTimeHelper

import org.joda.time.DateTimeZone

/**
 * The hour is shifted to UTC before formatting. A null time reaches formatAsDeliveryTime as null.
 */
fun DeliveryHour.asDeliveryTime(): String? = DeliveryTimeHelper.formatAsDeliveryTime(time?.toDateTime(DateTimeZone.UTC))
