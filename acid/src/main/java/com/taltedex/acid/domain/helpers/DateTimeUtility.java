/*
 * Static Joda helpers that get the current time in UTC or a named zone, parse UTC strings in a
 * fixed literal-Z format, and convert or format times in the device's default zone as HH:mm. Every
 * current-time lookup goes through the replaceable dateTimeProvider.
 */
package com.taltedex.acid.domain.helpers;

import java.util.HashMap;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DateTimeUtility {

    public static final String DATEFORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DATEFORMAT_TIME = "HH:mm";
    /**
     * Mutable static hook: both current-time methods call newDateTime on it, so replacing it
     * changes what "now" means throughout this class.
     */
    public static DateTimeWrapper dateTimeProvider = new DateTimeWrapper();

    public static DateTime getCurrentUTCDateTime() {
        return getCurrentDateTimeInTimeZone(DateTimeZone.UTC.getID());
    }

    public static DateTime getCurrentDateTimeInTimeZone(final String timeZoneId) {
        return dateTimeProvider.newDateTime(DateTimeZone.forID(timeZoneId));
    }

    public static DateTime fromUTCStringToUTCDateTime(final String utcDateString) {
        // The 'Z' is a literal in the pattern, so an input ending in an offset such as +01:00
        // fails to parse; the result carries the UTC zone.
        return DateTimeFormat.forPattern(DATEFORMAT_UTC).withZoneUTC().parseDateTime(utcDateString);
    }

    public static String hoursToString(final DateTime dateTime) {
        return toPhoneZone(dateTime).toString(DATEFORMAT_TIME);
    }

    public static DateTime toPhoneZone(final DateTime dateTime) {
        // The JVM default zone is read at each call, so results follow changes to the device zone.
        return toTimeZone(dateTime, TimeZone.getDefault().getID());
    }

    public static DateTime toTimeZone(final DateTime dateTime, final String timeZoneId) {
        return dateTime.toDateTime(DateTimeZone.forID(timeZoneId));
    }

    public static class DateTimeWrapper {

        public static final HashMap<String, org.joda.time.DateTime> timeCache = new HashMap<>();

        public org.joda.time.DateTime newDateTime(final org.joda.time.DateTimeZone dateTimeZone) {
            return new org.joda.time.DateTime(dateTimeZone);
        }
    }

}
