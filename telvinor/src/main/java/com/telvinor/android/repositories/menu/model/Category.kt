package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.time.Availability
import com.telvinor.android.repositories.time.TimeWindow
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A category of the menu. Categories with order times (keyed by Calendar.DAY_OF_WEEK) can only be
 * ordered from within them; the others always.
 */
class Category(
    val id: String,
    val name: String,
    val description: String?,
    val imagePath: String?,
    val productIds: List<String>,
    val orderTimes: Map<Int, List<TimeWindow>> = emptyMap()
) : CategoryType, Serializable {

    var openingStatus: OpeningStatus = OpeningStatus.OPEN

    val isAvailable: Boolean
        get() = openingStatus != OpeningStatus.CLOSED

    fun validateOrderTime(serverTime: Calendar) {
        openingStatus = if (orderTimes.isEmpty()) OpeningStatus.OPEN
        else Availability(deliveryTimes = orderTimes).getOpeningStatus(serverTime, OrderMode.DELIVERY)
    }

    /** Today's order times as "12:00 - 14:00, 17:00 - 22:00", or "" when there are none. */
    fun getOrderTimesStringForWeekDay(serverTime: Calendar): String {
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return orderTimes[serverTime.get(Calendar.DAY_OF_WEEK)].orEmpty()
            .joinToString(", ") { "${format.format(it.startTime.time)} - ${format.format(it.endTime.time)}" }
    }
}
