/*
 * Suspending geocode lookup for the given parameters, answered as a RequestResponse carrying the
 * response code and any error.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface GeocodeRepository {

    suspend fun get(params: GeocodeParams): RequestResponse<GoogleGeocodeResult>
}
