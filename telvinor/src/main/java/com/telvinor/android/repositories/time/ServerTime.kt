package com.telvinor.android.repositories.time

import java.util.Calendar

/**
 * The server's clock as last reported, running on with the device clock.
 */
class ServerTime {

    private var offset = 0L

    fun createFromServerTime(serverTime: Calendar) {
        offset = serverTime.timeInMillis - System.currentTimeMillis()
    }

    val calendar: Calendar
        get() = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + offset }
}
