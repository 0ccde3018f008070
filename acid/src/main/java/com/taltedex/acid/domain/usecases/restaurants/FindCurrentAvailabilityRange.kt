/*
 * Declares picking the current AvailabilityRange from a list, returning null when none applies.
 */
package com.taltedex.acid.domain.usecases.restaurants

import com.taltedex.redpill.model.restaurant.AvailabilityRange

interface FindCurrentAvailabilityRange {

    operator fun invoke(on: List<AvailabilityRange>): AvailabilityRange?
}
