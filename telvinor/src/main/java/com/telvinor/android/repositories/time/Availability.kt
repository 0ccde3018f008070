package com.telvinor.android.repositories.time

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import java.io.Serializable
import java.util.Calendar

/**
 * Opening windows of a restaurant per order mode: weekly windows keyed by Calendar.DAY_OF_WEEK and
 * exception windows keyed by date ("yyyy-MM-dd") that replace the weekly ones on that day (an empty
 * list closes the day).
 */
data class Availability(
    val deliveryTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    val deliveryExceptionTimes: Map<String, List<TimeWindow>> = emptyMap(),
    val pickupTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    val pickupExceptionTimes: Map<String, List<TimeWindow>> = emptyMap()
) : Serializable {

    /** Today's windows for the mode; dine-in follows pickup, other modes delivery. */
    fun getTimes(serverTime: Calendar, orderMode: OrderMode): List<TimeWindow> {
        val pickup = orderMode == OrderMode.PICKUP || orderMode == OrderMode.DINE_IN
        val date = "%04d-%02d-%02d".format(serverTime.get(Calendar.YEAR), serverTime.get(Calendar.MONTH) + 1, serverTime.get(Calendar.DAY_OF_MONTH))
        val exceptions = if (pickup) pickupExceptionTimes else deliveryExceptionTimes
        return exceptions[date] ?: (if (pickup) pickupTimes else deliveryTimes)[serverTime.get(Calendar.DAY_OF_WEEK)].orEmpty()
    }

    /** OPEN inside a window of today, PREORDER before a later window, else CLOSED. */
    fun getOpeningStatus(serverTime: Calendar, orderMode: OrderMode): OpeningStatus {
        var status = OpeningStatus.CLOSED
        getTimes(serverTime, orderMode).forEach {
            val (start, end) = bounds(it, serverTime)
            if (serverTime >= start && serverTime < end) return OpeningStatus.OPEN
            if (serverTime < start) status = OpeningStatus.PREORDER
        }
        return status
    }

    /** Start of the first window of today that is still to come, or null. */
    fun getOpeningTime(serverTime: Calendar, orderMode: OrderMode): Calendar? =
        getTimes(serverTime, orderMode).map { bounds(it, serverTime).first }.filter { it > serverTime }.minOrNull()

    private fun bounds(window: TimeWindow, serverTime: Calendar): Pair<Calendar, Calendar> {
        val start = TimeUtils.timeToToday(window.startTime, serverTime)
        val end = TimeUtils.timeToToday(window.endTime, serverTime)
        if (end <= start) end.add(Calendar.DAY_OF_MONTH, 1)
        return start to end
    }
}
