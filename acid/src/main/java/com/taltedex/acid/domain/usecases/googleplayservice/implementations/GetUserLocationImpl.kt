/*
 * Resolves the user's location as a LocationStatus, preferring the first high-accuracy fix and
 * falling back on the last-known location. Every outcome ends as Found or NotFound, so the Single
 * reports a missing location as a value rather than an error.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation
import com.taltedex.acid.domain.usecases.googleplayservice.GetLastKnowLocation
import com.taltedex.acid.domain.usecases.googleplayservice.GetUserLocation
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetUserLocationImpl @Inject constructor(
        private val getLastKnowLocation: GetLastKnowLocation,
        private val getHighAccuracyLocation: GetHighAccuracyLocation
) : GetUserLocation {

    companion object {
        // If no high-accuracy location arrives within this period we fall back on the last-known location
        private var WAITING_PERIOD = 5L // seconds
    }

    /**
     * A timeout after 5 seconds, or any error from the high-accuracy source, switches to the
     * last-known location. An empty fallback becomes NotFound, and so does a failing one. The cast
     * widens Found to LocationStatus so NotFound can be supplied later.
     */
    override fun invoke(): Single<GetUserLocation.LocationStatus> =
            getHighAccuracyLocation.invoke()
                    .timeout(WAITING_PERIOD, TimeUnit.SECONDS)
                    .firstElement()
                    .onErrorResumeNext(getLastKnowLocation.invoke())
                    .map { GetUserLocation.LocationStatus.Found(it) as GetUserLocation.LocationStatus }
                    .defaultIfEmpty(GetUserLocation.LocationStatus.NotFound)
                    .onErrorReturn { GetUserLocation.LocationStatus.NotFound }
                    .toSingle()
}
