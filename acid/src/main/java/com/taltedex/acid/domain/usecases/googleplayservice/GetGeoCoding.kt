/*
 * Declares a use case that turns an address string into a geocoding response, emitted once.
 */
package com.taltedex.acid.domain.usecases.googleplayservice

import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse

import io.reactivex.Single

interface GetGeoCoding {

    operator fun invoke(address: String): Single<GeoCodingResponse>
}
