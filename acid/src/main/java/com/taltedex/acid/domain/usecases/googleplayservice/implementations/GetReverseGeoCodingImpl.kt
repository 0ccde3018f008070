/*
 * Turns a latitude and longitude into an Address by asking GeoCodingApi for reverse-geocoding
 * results and keeping the first result that has a street number.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi
import com.taltedex.acid.domain.usecases.googleplayservice.GetReverseGeoCoding
import com.taltedex.redpill.model.address.Address
import io.reactivex.Single
import javax.inject.Inject

class GetReverseGeoCodingImpl @Inject constructor(
        private val geoCodingApi: GeoCodingApi
) : GetReverseGeoCoding {

    override fun invoke(latitude: Double, longitude: Double): Single<Address> =
            geoCodingApi
                    .reverseGeoCoding(latitude, longitude)
                    .map {
                        // Results without a street number are skipped, and if none qualifies,
                        // including an empty list, the thrown exception fails the Single.
                        it.results
                                .firstOrNull { it.hasStreetNumber() }
                                ?.asAddress()
                                ?: throw RuntimeException("No results provided by Google")
                    }
}
