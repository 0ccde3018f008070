/*
 * Looks up a Places place ID and converts the details response's result into the app's Address
 * model. It only delegates to GooglePlacesApi and maps the result, so request errors pass through
 * unchanged.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import com.taltedex.acid.data.googleservices.places.GooglePlacesApi
import com.taltedex.acid.domain.usecases.googleplayservice.GetPlaceDetails
import com.taltedex.redpill.model.address.Address
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPlaceDetailsImpl @Inject constructor(private val googlePlacesApi: GooglePlacesApi): GetPlaceDetails {

    override fun invoke(placeId: String): Single<Address> =
            googlePlacesApi.getPlaceDetails(placeId).map { it.result.asAddress() }
}
