/*
 * Checks the device's location settings against the injected LocationSettingsRequest and reports
 * the resulting Status as a Single. invoke first waits for a connected GoogleApiClient, then
 * flatMaps it into wrapSettingsRequest, which bridges the Play Services result callback into
 * RxJava.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.domain.usecases.googleplayservice.CheckLocationsSettings
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class CheckLocationsSettingsImpl @Inject constructor(
    private val getConnectedGoogleApiClient: GetConnectedGoogleApiClient,
    private val locationSettingsRequest: LocationSettingsRequest) :
    CheckLocationsSettings {
    override fun invoke(): Single<Status> = getConnectedGoogleApiClient()
        .flatMap(::wrapSettingsRequest)

    private fun wrapSettingsRequest(googleApiClient: GoogleApiClient): Single<Status> {
        val singleSubject = SingleSubject.create<Status>()

        // The callback pushes only the result's status into the subject; nothing here signals an
        // error, so the Single completes only when Play Services answers.
        LocationServices.SettingsApi
            .checkLocationSettings(googleApiClient, locationSettingsRequest)
            .setResultCallback { singleSubject.onSuccess(it.status) }

        // The subject is returned before the callback fires; a SingleSubject keeps its value, so a
        // subscriber arriving after the answer still receives the status.
        return singleSubject
    }
}
