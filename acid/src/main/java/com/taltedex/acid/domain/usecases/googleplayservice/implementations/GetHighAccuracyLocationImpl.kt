/*
 * Streams high-accuracy location fixes from the fused location provider as an Observable. invoke
 * waits for a connected GoogleApiClient, then flatMaps it into wrapLocationUpdates, which bridges
 * a LocationListener into a PublishSubject. Updates are registered only when the stream is
 * subscribed and unregistered in doFinally. The same listener instance is passed to both calls, so
 * removal matches the registration. Nothing calls onComplete on the subject, so the stream runs
 * until it is disposed or the client step fails.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import android.annotation.SuppressLint
import android.location.Location
import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.domain.usecases.googleplayservice.GetHighAccuracyLocation
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class GetHighAccuracyLocationImpl @Inject constructor(
    private val getConnectedGoogleApiClient: GetConnectedGoogleApiClient
) : GetHighAccuracyLocation {

    override fun invoke(): io.reactivex.Observable<Location> {
        return getConnectedGoogleApiClient()
            .flatMapObservable(::wrapLocationUpdates)
    }

    private fun wrapLocationUpdates(googleApiClient: GoogleApiClient): io.reactivex.Observable<Location> {
        // A PublishSubject does not replay, so a subscriber sees only fixes delivered after it
        // subscribed.
        val publishSubject = PublishSubject.create<Location>()

        // Null fixes are dropped instead of forwarded, because RxJava 2 rejects null items.
        val locationListener = LocationListener { location ->
            if (location != null)
                publishSubject.onNext(location)
        }

        // Updates are requested on subscription and removed once the stream terminates or is disposed
        return publishSubject
            .doOnSubscribe { requestUpdates(googleApiClient, locationListener) }
            .doFinally { stopLocationUpdates(googleApiClient, locationListener) }
    }

    @SuppressLint("MissingPermission") // It needs the ACCESS_FINE_LOCATION permission
    internal fun requestUpdates(googleApiClient: GoogleApiClient, locationListener: LocationListener) {
        LocationServices.FusedLocationApi
            .requestLocationUpdates(googleApiClient, LOCATION_REQUEST, locationListener)
    }

    @SuppressLint("MissingPermission") // It needs the ACCESS_FINE_LOCATION permission
    internal fun stopLocationUpdates(googleApiClient: GoogleApiClient, locationListener: LocationListener) {
        LocationServices.FusedLocationApi
            .removeLocationUpdates(googleApiClient, locationListener)
    }

    companion object {
        /**
         * Shared by every instance: high-accuracy priority with a requested interval of 1000 ms,
         * about one fix per second.
         */
        private val LOCATION_REQUEST: LocationRequest =
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000)
    }
}
