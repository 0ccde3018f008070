/*
 * Returns the first availability range whose parsed start and end lie strictly around the current
 * time from CurrentTime, or null if none does. Both bounds are parsed in the device's default time
 * zone.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations

import com.taltedex.acid.data.external.CurrentTime
import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange
import com.taltedex.acid.utils.safeParse
import com.taltedex.redpill.model.restaurant.AvailabilityRange
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class FindCurrentAvailabilityRangeImpl
@Inject constructor(
        private val currentTime: CurrentTime
) : FindCurrentAvailabilityRange {

    override fun invoke(on: List<AvailabilityRange>): AvailabilityRange? =
            on.find { range -> range.isAvailable(at = currentTime.get(), timeZone = DateTimeZone.getDefault()) }

    private fun AvailabilityRange.isAvailable(at: DateTime, timeZone: DateTimeZone): Boolean {
        val s = start.safeParse(timeZone)
        // The end is dropped if it is null after parsing or earlier than the start, so such a
        // range never matches. A current time equal to the start or end also fails.
        val e = end.safeParse(timeZone).takeUnless { it?.isBefore(s) ?: true }
        return s != null && e != null && s.isBefore(at) and e.isAfter(at)
    }
}
