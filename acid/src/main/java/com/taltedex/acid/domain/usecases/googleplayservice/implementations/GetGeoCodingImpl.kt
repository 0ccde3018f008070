/*
 * Resolves a free-text address into a GeoCodingResponse by delegating straight to GeoCodingApi,
 * with no caching or mapping, so API results and errors reach callers unchanged.
 */
package com.taltedex.acid.domain.usecases.googleplayservice.implementations

import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse
import com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi
import com.taltedex.acid.domain.usecases.googleplayservice.GetGeoCoding
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGeoCodingImpl @Inject constructor(private val geoCodingApi: GeoCodingApi): GetGeoCoding {
    override fun invoke(address: String): Single<GeoCodingResponse> =
            geoCodingApi.geoCoding(address)
}
