package com.telvinor.android.repositories.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeUtils {

    /** The time of day of [time] on the day of [serverTime]. */
    @JvmStatic
    fun timeToToday(time: Calendar, serverTime: Calendar): Calendar = (serverTime.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, time.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * True for 00:00 of the day of [serverTime] once that day has begun: such a time means the
     * midnight that ends the day.
     */
    @JvmStatic
    fun isMidnight(calendar: Calendar, serverTime: Calendar): Boolean =
        calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0 &&
            calendar.get(Calendar.DAY_OF_YEAR) == serverTime.get(Calendar.DAY_OF_YEAR) && serverTime > calendar

    /** "HH:mm" to a Calendar of today with that time of day. */
    @JvmStatic
    fun parseTime(time: String): Calendar = Calendar.getInstance().apply {
        this.time = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)!!
    }
}
