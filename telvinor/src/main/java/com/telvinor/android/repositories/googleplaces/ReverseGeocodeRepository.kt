package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface ReverseGeocodeRepository {

    /**
     * The address of a coordinate from the places service.
     */
    suspend fun getGoogleReverseGeocode(params: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult>

    /**
     * The address of a coordinate from the app's own web service.
     */
    suspend fun getReverseGeocode(params: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult>
}
