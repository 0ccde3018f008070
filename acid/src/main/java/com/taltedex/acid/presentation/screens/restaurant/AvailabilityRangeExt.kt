/*
 * Checks whether an AvailabilityRange covers a given instant or the current moment. On every
 * check, the start and end strings are parsed as UTC timestamps.
 */
package com.taltedex.acid.presentation.screens.restaurant

import com.taltedex.redpill.model.restaurant.AvailabilityRange
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

private val DATETIME_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
/**
 * The 'Z' is a quoted literal, so it is matched as plain text, and withZone makes every parsed
 * value UTC.
 */
private val DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DATETIME_ISO_FORMAT).withZone(DateTimeZone.UTC)

// A range without a start or an end is treated as always available
fun AvailabilityRange.isAvailable(atTime: DateTime): Boolean {
    return if (start == null || end == null) {
        true
    } else {
        // Both comparisons are strict, so an instant equal to start or end counts as unavailable.
        startDateTime.isBefore(atTime) && endDateTime.isAfter(atTime)
    }
}

fun AvailabilityRange.isAvailableNow(): Boolean {
    return if (start == null || end == null) {
        true
    } else {
        startDateTime.isBeforeNow && endDateTime.isAfterNow
    }
}

/**
 * The string is parsed again on each access. Text that does not match the pattern makes Joda throw
 * IllegalArgumentException.
 */
private val AvailabilityRange.startDateTime: DateTime
    get() = DATE_TIME_FORMATTER.parseDateTime(start)

private val AvailabilityRange.endDateTime: DateTime
    get() = DATE_TIME_FORMATTER.parseDateTime(end)
