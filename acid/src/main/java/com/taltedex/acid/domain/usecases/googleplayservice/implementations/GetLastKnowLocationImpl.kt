/*
 * Fetches the fused provider's cached last known location as a Maybe. invoke waits for a connected
 * GoogleApiClient, then flatMaps it into wrapLocationRequest, which reads the location only when
 * the Maybe is subscribed.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import android.annotation.SuppressLint
import android.location.Location
import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient
import com.taltedex.acid.domain.usecases.googleplayservice.GetLastKnowLocation
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Maybe
import javax.inject.Inject

class GetLastKnowLocationImpl @Inject constructor(
		private val getConnectedGoogleApiClient: GetConnectedGoogleApiClient) : GetLastKnowLocation {

	override fun invoke(): Maybe<Location> {
		return getConnectedGoogleApiClient()
				.flatMapMaybe(::wrapLocationRequest)
	}

	@SuppressLint("MissingPermission") // It needs the ACCESS_FINE_LOCATION permission
	private fun wrapLocationRequest(googleApiClient: GoogleApiClient): Maybe<Location> =
            Maybe.fromCallable {
                LocationServices.FusedLocationApi
                    .getLastLocation(googleApiClient)
            }.retry(AMOUNT_OF_RETRIES)

	companion object {
		private const val AMOUNT_OF_RETRIES = 3L
	}
}
