/*
 * Estimates the server's current time as the device clock plus an offset learned from the last
 * server timestamp. It returns that time as a Calendar in a country's time zone when one is found,
 * and otherwise in the device's zone.
 */
package com.telvinor.android.repositories.time

import com.telvinor.android.domain.country.model.Country
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class ServerTimeRepositoryImpl @Inject constructor(
    private val clientTimeProvider: ClientTimeProvider
) : ServerTimeRepository {

    /**
     * Volatile, so an offset set on one thread is seen by readers on other threads. Until
     * setServerTime is called it is 0, which gives plain device time.
     */
    @Volatile
    private var offset = 0L

    override fun getServerTime(): Calendar = serverTime(null)

    override fun getServerTime(country: Country?): Calendar = serverTime(country?.isoCode)

    override fun getServerTime(country: com.telvinor.android.repositories.config.country.Country?): Calendar =
        serverTime(country?.isoCode)

    override fun setServerTime(serverTimeMillis: Long) {
        // For example, a server time 2000 ms ahead of the device sets the offset to 2000, and
        // later reads add 2000 to the device clock.
        offset = serverTimeMillis - clientTimeProvider.currentTimeMillis()
    }

    private fun serverTime(isoCode: String?): Calendar {
        // The first ICU zone ID listed for the uppercased country code is used, so a country with
        // several zones gets only that one. An unknown code gives null, which leads to the device
        // zone.
        val zone = isoCode?.let { android.icu.util.TimeZone.getAvailableIDs(it.uppercase()).firstOrNull() }
        return Calendar.getInstance(zone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()).apply {
            timeInMillis = clientTimeProvider.currentTimeMillis() + offset
        }
    }
}
