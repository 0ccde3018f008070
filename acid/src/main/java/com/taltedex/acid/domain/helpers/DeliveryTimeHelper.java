package com.taltedex.acid.domain.helpers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.taltedex.acid.R;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.AvailabilityRange;
import com.taltedex.redpill.model.restaurant.Restaurant;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Server times are UTC strings in DATEFORMAT_ISO_FORMAT; the display methods convert them to the
 * device zone.
 */
public final class DeliveryTimeHelper {

    private static final String DATEFORMAT_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * A restaurant closing within this many minutes reports its remaining minutes; anything later
     * reports -1.
     */
    private static final short CLOSING_INTERVAL = 59;
    private static DateTimeFormatter dateTimeUTCFormatter = DateTimeFormat.forPattern(DATEFORMAT_ISO_FORMAT)
            .withZone(DateTimeZone.UTC);

    public static String formatToDate(String inputDateTime) {
        DateTime dateTimeReceived = dateTimeUTCFormatter.parseDateTime(inputDateTime);
        // The date shown is the device-zone date, e.g. 23:30Z shows as the next day in UTC+1.
        return dateTimeReceived.toDateTime(DateTimeZone.forID(TimeZone.getDefault().getID())).toString("dd.MM.yyyy");
    }

    public static String formatToDateAndTime(String inputDateTime, TimeZone timeZone) {
        DateTime dateTimeReceived = dateTimeUTCFormatter.parseDateTime(inputDateTime);
        return dateTimeReceived.toDateTime(DateTimeZone.forID(timeZone.getID())).toString("dd.MM.yyyy HH:mm");
    }

    /**
     * Generates DateTime objects for the available time slots of a new preorder
     * Postcondition 1: for each time t, t.getZone is local default time zone
     * <p>
     * Note:
     * slots start at the full hour and advance in 15-minute steps; only slots at least
     * 1 hour after both the current time and the range start are returned.
     *
     */
    @NonNull
    public static List<DateTime> getPossibleDeliveryTimes(final List<AvailabilityRange> availabilityRanges) {
        final List<DateTime> resultList = new ArrayList<>();
        for (final AvailabilityRange availabilityRange : availabilityRanges) {
            DateTime startTimeTmp = dateTimeUTCFormatter.parseDateTime(availabilityRange.getStart());

            // The unclamped start is kept separately, because startTimeTmp may be moved to now but
            // the one-hour rule uses the real start.
            final DateTime orderStartDateTime = dateTimeUTCFormatter.parseDateTime(availabilityRange.getStart());
            final DateTime orderEndDateTime = dateTimeUTCFormatter.parseDateTime(availabilityRange.getEnd());
            // Ranges that have already ended add no slots.
            if (orderEndDateTime.isBeforeNow()) {
                continue;
            } else if (startTimeTmp.isBeforeNow()) {
                startTimeTmp = new DateTime(DateTimeZone.UTC);
            }
            // Only minutes are reset; seconds and millis remain. E.g. at 10:37 candidates begin at
            // 10:00:SS, and the first accepted one is 11:45:SS, because 11:30 minus one hour falls
            // before now.
            DateTime curDateTime = startTimeTmp.withMinuteOfHour(0);

            // The end is exclusive: a slot exactly at the range end is never offered.
            while (curDateTime.getMillis() < orderEndDateTime.getMillis()) {
                if (!curDateTime.minusHours(1).isBeforeNow() && !curDateTime.minusHours(1).isBefore(orderStartDateTime)) {
                    // Each slot is converted to the device default zone, per the postcondition.
                    resultList.add(curDateTime.toDateTime(DateTimeZone.forID(TimeZone.getDefault().getID())));
                }
                curDateTime = curDateTime.plusMinutes(15);
            }
        }
        return resultList;
    }

    /**
     * @param restaurant the restaurant object
     * @return minutes to closing, -1 if the restaurant is not open or does not close within the interval
     */
    public static int getRestaurantClosingMinutes(final Restaurant restaurant) {
        // Only the first range that contains now is examined; the break stops the search even when
        // that range closes later.
        for (AvailabilityRange openTime : restaurant.getOpeningTimes()) {
            final DateTime startTime = dateTimeUTCFormatter.parseDateTime(openTime.getStart());
            final DateTime endTime = dateTimeUTCFormatter.parseDateTime(openTime.getEnd());
            if (startTime.isBeforeNow() && endTime.isAfterNow()) {
                // minutesBetween truncates, so 59 minutes 59 seconds left yields 59.
                final int minutes = Minutes.minutesBetween(DateTime.now(), endTime).getMinutes();
                if (minutes <= CLOSING_INTERVAL) {
                    return minutes;
                }
                break;
            }
        }
        return -1;
    }

    /**
     * @param dateTime UTC DateTime that needs to be stringified
     * @return String in UTC format
     */
    public static String formatAsDeliveryTime(final DateTime dateTime) {
        // The zone is not converted and 'Z' is a literal, so a non-UTC input produces a
        // mislabelled string.
        return dateTime.toString(DATEFORMAT_ISO_FORMAT);
    }

    public static String formatForCheckout(Context context, Order order) {
        if (order == null) {
            return "";
        }
        if (TextUtils.isEmpty(order.getDeliveryTime())) {
            return context.getString(R.string.asap);
        }
        final DateTime now = new DateTime(DateTimeZone.UTC);
        final DateTime dateTime = dateTimeUTCFormatter.parseDateTime(order.getDeliveryTime());

        // Any nonzero day difference, whether past or several days ahead, is labelled as tomorrow.
        if (daysInBetween(now, dateTime) == 0) {
            return format(dateTime);
        } else {
            return String.format("%s - %s", context.getString(R.string.tomorrow), format(dateTime));
        }
    }

    public static String format(final DateTime dateTime) {
        return dateTime.toDateTime(DateTimeZone.forID(TimeZone.getDefault().getID())).toString("HH:mm");
    }

    public static long daysInBetween(final DateTime dt1, final DateTime dt2) {
        final DateTimeZone localZone = DateTimeZone.forID(TimeZone.getDefault().getID());
        final DateTime r1 = dt1.toDateTime(localZone).withTimeAtStartOfDay();
        final DateTime r2 = dt2.toDateTime(localZone).withTimeAtStartOfDay();
        // Computes midnight(dt1) minus midnight(dt2) in calendar days of the device zone. Today
        // versus tomorrow gives -1.
        return Days.daysBetween(r2, r1).getDays();
    }

    public static int opensIn(Restaurant restaurant) {
        DateTime nextOpenDate = openNextDate(restaurant);
        if (nextOpenDate == null) {
            return -1;
        }
        DateTime now = DateTimeUtility.getCurrentUTCDateTime();

        // Counts calendar days between UTC midnights: 0 means it opens later today, and -1 above
        // means no future preorder start exists.
        final Days days = Days.daysBetween(now.withTimeAtStartOfDay(), nextOpenDate.withTimeAtStartOfDay());

        return days.getDays();
    }

    public static DateTime openNextDate(Restaurant restaurant) {
        DateTime now = DateTimeUtility.getCurrentUTCDateTime();

        // Returns the first later start in list order, which is the earliest only if the list is
        // ordered.
        for (AvailabilityRange openTime : restaurant.getPreorderTimes()) {
            DateTime start = DateTimeUtility.fromUTCStringToUTCDateTime(openTime.getStart());
            if (start.isAfter(now)) {
                return start;
            }
        }
        return null;
    }

    /**
     * Checks if the order expires (cart was created for 2 days).
     *
     * @param order order to check
     * @return true if cart expires, otherwise false
     */
    public static boolean isCartExpires(@NonNull Order order) {
        // A cart without a creation time counts as expired.
        if (order.getCreatedAt() == null) {
            return true;
        }
        // The cart expires once two days have passed since creation, e.g. created Monday 10:00Z,
        // expired after Wednesday 10:00Z.
        return asDateTime(order.getCreatedAt())
                .plusDays(2)
                .isBeforeNow();
    }

    /**
     * Converts a String in UTC format to DateTime.
     *
     * @param date String in UTC format
     * @return DateTime
     */
    public static DateTime asDateTime(String date) {
        // Malformed input throws IllegalArgumentException rather than returning null.
        return dateTimeUTCFormatter.parseDateTime(date);
    }

}
