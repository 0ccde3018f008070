/*
 * Parses UTC timestamp strings of one fixed pattern into a chosen zone, and prints a DateTime as
 * hour and minute.
 */
package com.taltedex.acid.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

private val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()
/**
 * This formatter has no zone of its own, so it prints the hour in the DateTime's own zone.
 */
private val HOUR_FORMAT = DateTimeFormat.forPattern("HH:mm")

@JvmOverloads
fun String?.safeParse(toZone: DateTimeZone = DateTimeZone.getDefault()): DateTime? {
    return try {
        this?.let { FORMATTER.parseDateTime(it).withZone(toZone) }
    } catch (ignored: IllegalArgumentException) {
        null
    }
}

fun DateTime.asHourString(): String {
    return HOUR_FORMAT.print(this)
}
