package com.telvinor.android.repositories.time

import com.telvinor.android.domain.country.model.Country
import java.util.Calendar

interface ServerTimeRepository {

    /** The server's current time in the device's time zone. */
    fun getServerTime(): Calendar

    /** The server's current time in the time zone of the country, if known. */
    fun getServerTime(country: Country?): Calendar

    fun getServerTime(country: com.telvinor.android.repositories.config.country.Country?): Calendar

    /** Takes the server's time, as read from a response, as the reference from now on. */
    fun setServerTime(serverTimeMillis: Long)
}
